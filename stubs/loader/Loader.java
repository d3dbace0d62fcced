// Stands in for Glide's ModelLoader (R8-renamed).
package loader;

public interface Loader {
}
