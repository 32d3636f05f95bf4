/*
 * Keeps one LiveData snapshot of loading flag, data and error for a screen. setViewState merges
 * new values into that snapshot, so a caller can change one field and keep the others.
 * launchWithState applies a transform to the current data inside viewModelScope and holds a mutex
 * around it, so overlapping transforms run one after another. showStatus maps a status type to a
 * message type and posts a snackbar effect only when a dispatcher was given.
 */
package app.rewards

import account.items.MessageType
import account.items.ShowSnackBarRes
import account.items.UiEffect
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.error.model.ViewDataError
import app.navigation3.NavigationDispatcher
import app.status.StatusType
import app.tasks.CoroutineBody
import app.tasks.SuspendBlock
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import org.koin.core.component.KoinComponent

abstract class BaseViewModel2(
    private val messenger: NavigationDispatcher? = null
) : ViewModel(), KoinComponent {
    private val viewState = MutableLiveData(BaseViewData())
    private val job = Mutex()

    /**
     * Falls back to the subclass's empty value until data is stored, so the result is never null.
     */
    fun getData(): Any {
        return viewState.value?.data ?: this.createEmptyData()
    }

    abstract fun createEmptyData(): Any

    open fun onResume() {}

    open fun onPause() {}

    override fun onCleared() {
        this.javaClass.simpleName
    }

    fun postAction(action: UiEffect) {
        viewModelScope.launch(block = SuspendBlock(this, action, null, 8))
    }

    fun launchWithState(function: (Any?) -> Any?) {
        viewModelScope.launch {
            // Serializes state updates so each one sees the previous result
            job.lock()
            try {
                setViewState(function(this@BaseViewModel2.getData()), useCurrent = true)
            } finally {
                job.unlock()
            }
        }
    }

    fun refresh() {
        viewModelScope.launch(block = CoroutineBody(2, null, this))
    }

    fun launchOnce(block: (Any?) -> Any?) {
        viewModelScope.launch(block = RewardsCoroutine(this, block, null))
    }

    fun showStatus(title: Int, statusType: StatusType) {
        if (messenger != null) {
            val messageType = when (statusType) {
                StatusType.Success -> MessageType.SUCCESS
                StatusType.Warning -> MessageType.WARNING
                StatusType.Error -> MessageType.ERROR
            }
            this.postAction(ShowSnackBarRes(title, messageType, 12))
        }
    }

    fun setViewState(
        data: Any? = null,
        error: ViewDataError? = null,
        isLoading: Boolean? = null,
        useCurrent: Boolean = true,
        post: Boolean = false
    ) {
        val current = viewState.value
        // With useCurrent true, setViewState(isLoading = true) keeps the stored data and error and
        // only changes the loading flag, so a null argument clears a field only when useCurrent is
        // false.
        val resolvedData = if (useCurrent && data == null) current?.data else data
        val resolvedError = if (useCurrent && error == null) current?.error else error
        val resolvedLoading = isLoading ?: if (useCurrent) current!!.isLoading else false
        val newState = BaseViewData(resolvedLoading, resolvedData, resolvedError)
        // postValue can be called from any thread, while setValue must run on the main thread.
        if (post) viewState.postValue(newState) else viewState.setValue(newState)
    }
}
