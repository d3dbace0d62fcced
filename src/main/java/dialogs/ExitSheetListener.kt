package dialogs

/** A listener the exit sheet can hold; the sheet calls nothing on it. */
interface ExitSheetListener
