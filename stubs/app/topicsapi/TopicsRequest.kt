// Stands in for privacysandbox's GetTopicsRequest (R8-renamed).
package app.topicsapi

class TopicsRequest
