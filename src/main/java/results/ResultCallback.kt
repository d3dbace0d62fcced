package results

/** The search tab's all-files-access result handler: ActionDispatcher (its else kind serves the search tab). */
typealias ResultCallback = app.callbacks.ActionDispatcher
