// Stands in for the file-manager library's RootsCache (R8-renamed): the roots of a provider and the default root.
package util;

import java.util.ArrayList;
import java.util.List;

import model.StorageRoot;

public class StorageHelper {
    public final Provider provider = new Provider();
    public StorageRoot defaultRoot;

    public StorageRoot getDefaultRoot() {
        return defaultRoot;
    }

    public static class Provider {
        public final List<StorageRoot> roots = new ArrayList<>();

        public List<StorageRoot> getRoots(String authority) {
            List<StorageRoot> matching = new ArrayList<>();
            for (StorageRoot r : roots) {
                if (authority.equals(r.authority)) matching.add(r);
            }
            return matching;
        }
    }
}
