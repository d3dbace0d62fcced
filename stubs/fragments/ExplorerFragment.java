// Stands in for the file-manager library's explorer fragment wrapper (R8-renamed): the fragment it belongs to.
package fragments;

import androidx.fragment.app.Fragment;

public class ExplorerFragment {
    public Fragment fragment;
}
