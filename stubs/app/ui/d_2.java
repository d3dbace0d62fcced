// Stands in for the R8-merged click listener that UiUtils.showSnackbar takes as the snackbar's action.
package app.ui;

import android.view.View;

public interface d_2 extends View.OnClickListener {
}
