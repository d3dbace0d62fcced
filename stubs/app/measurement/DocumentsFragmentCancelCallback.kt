// Stands in for privacysandbox's WebTriggerRegistrationRequest (R8-merged under this name).
package app.measurement

class DocumentsFragmentCancelCallback
