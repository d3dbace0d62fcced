package app.fileactions;

/** Host of the file sheet: takes the option code of the tapped row (1 open, 2 compress, 5 share, 6 delete). */
public interface BottomSheetListener {
    void onSheetOption(int option);
}
