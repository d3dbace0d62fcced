// Stands in for privacysandbox's WebSourceRegistrationRequest (R8-renamed).
package app.measurement

class WebSourceRequest
