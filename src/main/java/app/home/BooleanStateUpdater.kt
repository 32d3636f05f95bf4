package app.home

// Writes the received flag into one of two state fields, chosen by mode, while holding the view model's mutex.
class BooleanStateUpdater(
    val viewModel: HomeViewModel,
    val mode: Int,
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(enabled: Boolean) {
        val mutex = viewModel.mutex
        // The lock makes the read-copy-update atomic against other holders of this mutex, so two
        // toggles written at once do not drop each other's change.
        mutex.lock()
        try {
            // Any mode other than 0 writes secondaryToggle.
            if (mode == 0) {
                viewModel.updateState((viewModel.getData() as MainViewModelState).copy(primaryToggle = enabled))
            } else {
                viewModel.updateState((viewModel.getData() as MainViewModelState).copy(secondaryToggle = enabled))
            }
        } finally {
            mutex.unlock()
        }
    }
}
