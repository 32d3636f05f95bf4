package app.ui

/** Title and message of a confirmation dialog (ConfirmationDialog in the wheel screens). */
data class NetworkResponse(
    val title: String,
    val message: String,
)
