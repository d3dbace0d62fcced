package dialogs

import android.app.Activity

/** The reader's options holder; PDF_Reader_One builds one and keeps no reference, the tools sheet does the work. */
class ReaderOptionsDialog(val activity: Activity)
