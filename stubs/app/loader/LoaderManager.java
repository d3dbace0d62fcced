// Stands in for androidx.loader's abstract LoaderManager (R8-renamed), the base of app.loader.LoaderManagerImpl.
package app.loader;

public abstract class LoaderManager {
}
