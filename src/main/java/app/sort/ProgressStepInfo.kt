package app.sort

/** One entry of the sort popup: its position and its title (Date, Name, Size). */
data class ProgressStepInfo(val position: Int, val title: String)
