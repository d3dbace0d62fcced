// Stands in for privacysandbox's measurement DeletionRequest (R8-renamed).
package app.measurement

class MeasurementDeletionRequest
