// Stands in for the file-manager library's DocumentStack: the folders opened below a root, the current one first.
package model;

import java.io.FileNotFoundException;
import java.util.Collection;
import java.util.LinkedList;

public class DocumentStack extends LinkedList<DocumentInfo> {
    public RootInfo root;

    /** Takes the root of the same authority and id from the roots now known; throws if it is gone. */
    public void updateRoot(Collection<RootInfo> matchingRoots) throws FileNotFoundException {
        for (RootInfo r : matchingRoots) {
            if (root != null && r.authority.equals(root.authority) && r.rootId.equals(root.rootId)) {
                root = r;
                return;
            }
        }
        throw new FileNotFoundException("Failed to find matching root for " + root);
    }

    public void reset() {
        clear();
        root = null;
    }
}
