package app.search.tasks

/** The language dialog's tab switch after the ad gate: the same codes as the tab clicks (0-3 home, 4-7 search, 8+ language). */
typealias AdCompletionAction = DashboardTabSelectAction
