package app.search.tasks

/** The documents screen's tab and permission steps, under the name the tab buttons use. */
typealias DocumentsCancelCallback = FileTypeLoader

/** The sort choice handler, under the name the sort buttons use. */
typealias SearchClickAction = SortOptionListener

/** The documents screen's list-ready step, under the name its adapter callback uses. */
typealias DocumentsAdapterCallback = DocumentLoadLambda

/** SearchActivity's search-list reload, under the name its retry step uses. */
typealias SearchActivityQueryCoroutine = SearchActivitySearchCoroutine
