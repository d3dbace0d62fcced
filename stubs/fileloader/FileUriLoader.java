// Stands in for Glide's QMediaStoreUriLoader (R8-renamed): a context with its File and Uri loaders for one data class.
package fileloader;

import android.content.Context;

import loader.Loader;

public class FileUriLoader implements Loader {
    public final Context context;
    public final Loader fileLoader;
    public final Loader uriLoader;
    public final Class dataClass;

    public FileUriLoader(Context context, Loader fileLoader, Loader uriLoader, Class dataClass) {
        this.context = context;
        this.fileLoader = fileLoader;
        this.uriLoader = uriLoader;
        this.dataClass = dataClass;
    }
}
