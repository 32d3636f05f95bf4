/*
 * Writes a deep link key into the home view model's state while holding its mutex. Index 0 also
 * sets url to the same key; any other index changes only deeplink. The finally block releases the
 * lock even if updateState throws.
 */
package app.home

class CartUpdateLambda internal constructor(private val index: Int, private val viewModel: HomeViewModel, private val key: String) {
    public final suspend operator fun invoke() {
        viewModel.mutex.lock()
        try {
            if (index == 0) {
                viewModel.updateState((viewModel.data as MainViewModelState).copy(url = key, deeplink = key))
            } else {
                viewModel.updateState((viewModel.data as MainViewModelState).copy(deeplink = key))
            }
        } finally {
            viewModel.mutex.unlock(null)
        }
    }
}
