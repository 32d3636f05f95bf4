package app.tasks

/**
 * Names and email a social sign-in provider returned; they prefill sign-up when no account exists.
 */
data class UserForm(
    val firstName: String,
    val lastName: String,
    val email: String,
)
