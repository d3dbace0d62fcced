package app.search.tasks

/** The documents screen's tab and permission steps, under the name the tab buttons use. */
typealias DocumentsCancelCallback = FileTypeLoader
