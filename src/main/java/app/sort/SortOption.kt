package app.sort

/** One entry of the sort popup: its position and its title (Date, Name, Size). */
data class SortOption(val position: Int, val title: String)
