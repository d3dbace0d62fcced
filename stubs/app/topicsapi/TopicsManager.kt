// Stands in for privacysandbox's TopicsManager (R8-renamed): the coroutine topics API.
package app.topicsapi

import app.consent.CoroutineLauncher

open class TopicsManager : CoroutineLauncher()
