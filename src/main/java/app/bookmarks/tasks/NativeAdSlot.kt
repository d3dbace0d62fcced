package app.bookmarks.tasks

/** The tasks' name for the home page's All tab. */
typealias NativeAdSlot = SearchFragment
