// Stands in for Glide's GlideUrl model class (R8-renamed).
package loader

class StreamKey
