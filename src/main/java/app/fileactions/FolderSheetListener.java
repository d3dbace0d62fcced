package app.fileactions;

/** Host of the folder sheet: takes the option code of the tapped row (1 open, 2 compress, 6 delete). */
public interface FolderSheetListener {
    void onSheetOption(int option);
}
