/*
 * Posts a generic feature error carrying errorCode to the HomeViewModel and clears its loading
 * flag while holding stateMutex, which the finally block releases even if updateState throws.
 */
package app.home

import app.error.model.ViewDataError
import com.melrorel.domain.entities.usecases.base.SWError

class ShowGenericErrorCoroutine(val viewModel: HomeViewModel, val errorCode: String) {
    suspend fun invokeSuspend() {
        val vm = viewModel
        val mutex = vm.stateMutex
        mutex.lock()
        try {
            vm.updateState(
                error = ViewDataError(SWError.FeatureError.GENERIC_ERROR(errorCode)),
                isLoading = false,
            )
        } finally {
            mutex.unlock()
        }
    }
}
