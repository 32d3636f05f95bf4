package session

/** Why the user's session is being ended (SessionEndSignal publishes it); None: it is not. */
enum class SessionEndReason {
    None,
}
