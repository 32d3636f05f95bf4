package app.home

import app.error.model.ViewDataError
import com.melrorel.domain.entities.usecases.base.SWError

class ShowGenericErrorCoroutine(val viewModel: HomeViewModel, val errorCode: String) {
    suspend fun invokeSuspend() {
        val vm = viewModel
        val mutext = vm.scope
        // setState runs while holding the lock taken from vm.scope.
        mutext.lock()
        try {
            vm.setState(
                error = ViewDataError(SWError.FeatureError.GENERIC_ERROR(errorCode)),
                loading = false,
            )
        } finally {
            // Unlocking in finally releases the lock even when setState throws.
            mutext.unlock()
        }
    }
}
