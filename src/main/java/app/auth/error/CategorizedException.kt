package app.auth.error

/**
 * What the app does after an auth error: log the player out, keep the session, or keep the
 * session without refreshing its token.
 */
enum class FailureFlow { WITH_LOGOUT, WITHOUT_LOGOUT, WITHOUT_REFRESH_TOKEN }

/**
 * An auth error with the flow the app follows after it. Some errors give a numeric category
 * instead of a flow.
 */
open class CategorizedException(message: String, val failureFlow: FailureFlow?, val category: Int = 0) :
    Exception(message) {
    constructor(message: String, category: Int) : this(message, null, category)
}
