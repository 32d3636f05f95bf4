package account.items

/**
 * Kind of a snackbar message, which picks its colours and icon.
 */
enum class MessageType {
    SUCCESS,
    WARNING,
    ERROR,
    DEPOSIT_COMPLETED,
    FIRST_DEPOSIT,
}
