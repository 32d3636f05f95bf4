package app.auth

/** Why getting a Google credential failed: cancelled by the user, no account, no credential, or other. */
enum class CredentialErrorType { CANCELLED, NO_ACCOUNT, NO_CREDENTIALS, UNKNOWN }
