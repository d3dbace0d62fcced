/*
 * Tracks the search action view on an All_File_Doc_Reader. Expanding sets searchExpanded and
 * refreshes the action bar. Collapsing clears both search flags and then, unless the reader asked
 * to ignore just this one collapse, drops the current search and reloads the directory. Both
 * callbacks return true so the menu item goes ahead with the change.
 */
package app.pdfreader;

import android.view.MenuItem;

import com.taltadex.officesuite.documents.viewer.reader_activity.All_File_Doc_Reader;

public final class SearchExpandListener implements MenuItem.OnActionExpandListener {
    public final All_File_Doc_Reader reader;

    public SearchExpandListener(All_File_Doc_Reader ref) {
        this.reader = ref;
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem menuItem) {
        this.reader.searchSubmitted = false;
        this.reader.searchExpanded = false;
        if (this.reader.ignoreNextCollapse) {
            this.reader.ignoreNextCollapse = false;
            this.reader.updateActionBar();
            return true;
        }
        this.reader.state.currentSearch = null;
        this.reader.onCurrentDirectoryChanged(1);
        return true;
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem menuItem) {
        this.reader.searchExpanded = true;
        this.reader.updateActionBar();
        return true;
    }
}
