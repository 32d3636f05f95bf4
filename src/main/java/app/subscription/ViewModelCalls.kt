package app.subscription

import app.auth.CheckLocalSessionAction
import app.logging.core.BasePlayer
import app.result.ApiResult
import app.rewards.BaseViewModel

/** The state's data as the type the caller names (each screen's view model holds one type). */
@Suppress("UNCHECKED_CAST")
internal fun <T> BaseViewModel<*>.getData(): T = currentState as T

/** Runs a use case that takes no input: its value, or null when it failed. */
internal suspend operator fun <O> BasePlayer<Unit, O>.invoke(): O? =
    (execute(Unit, null) as? ApiResult.Success<O>)?.value

/** Whether a user is logged in; a failed check counts as logged out. */
internal suspend fun CheckLocalSessionAction.checkUserLoggedIn(): Boolean =
    (execute(Unit, null) as? ApiResult.Success<*>)?.value == true
