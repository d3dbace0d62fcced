// Stands in for the file-manager library's home fragment (storage summary of the home root); this app never adds it.
package home;

public class HomeFragment extends android.app.Fragment {
}
