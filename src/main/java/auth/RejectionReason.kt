package auth

/** Why the server refused a new phone number for the log-in restriction code. */
enum class RejectionReason {
    InvalidPhone,
    AlreadyInUse,
}
