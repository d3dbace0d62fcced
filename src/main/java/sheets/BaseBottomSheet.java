package sheets;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** The app's bottom-sheet base: a material BottomSheetDialogFragment. */
public class BaseBottomSheet extends BottomSheetDialogFragment {
}
