// Stand-in for Firebase datatransport's TransportContext (contexts.DeliveryContext): a backend name and its extras.
package contexts

class DeliveryContext(val backendName: String, val extras: ByteArray?)
