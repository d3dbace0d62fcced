// Stands in for the file-manager library's preview fragment (R8-renamed): the document it shows.
package fragments;

import androidx.fragment.app.Fragment;

import model.FileRef;

public class PreviewFragment extends Fragment {
    public FileRef item;
}
