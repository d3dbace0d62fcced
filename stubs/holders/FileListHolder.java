// Stand-in for an R8-merged holder (holders.FileListHolder): zip4j 1.3's CentralDirectory (entries = its FileHeaders) and material's SwipeDismissBehavior.OnDismissListener.
package holders;

import android.view.View;

import java.util.ArrayList;

public class FileListHolder {
    public ArrayList entries = new ArrayList();

    /** A view was swiped away. */
    public void onViewDismissed(View view) {}
}
