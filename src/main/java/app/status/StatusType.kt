package app.status

/**
 * Kind of a status message a view model shows through BaseViewModel.showStatus.
 */
enum class StatusType {
    SUCCESS,
    WARNING,
    ERROR,
}
