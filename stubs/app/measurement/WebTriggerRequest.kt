// Stands in for privacysandbox's WebTriggerRegistrationRequest (R8-renamed).
package app.measurement

class WebTriggerRequest
