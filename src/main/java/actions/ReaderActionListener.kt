package actions

/** Takes the choice made in the PDF reader's tools sheet ("IS_NIGHT_MODE", "IS_HORIZONTAL_VIEW", "Goto", "ScanDocs"). */
interface ReaderActionListener {
    fun onActionSelected(item: String)
}
