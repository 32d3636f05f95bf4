package app.ui4

/**
 * How long a snackbar message stays on screen.
 */
enum class MessageDuration {
    Short,
    Long,
}
