// Stands in for Glide's ModelLoader (R8-renamed): loads data of type D for models of type M.
package loader;

public interface Loader<M, D> {
}
