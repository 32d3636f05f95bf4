/*
 * Runs one suspending action chosen by the runtime type of viewModel, and isValid steers each
 * branch. A SubscriptionManagementViewModel waits, then may be marked ready. An
 * AccountClosedViewModel logs in and passes success to ResultCollector mode 0. A SelectionManager
 * copies its selection to the clipboard. Other branches submit input, emit to a flow or animate a
 * value, and any other type does nothing.
 */
package app.tasks

import app.subscription.SubscriptionManagementViewModel
import com.melrorel.domain.entities.requests.login.EmailLoginRequest
import kotlinx.coroutines.delay

internal class EmailLoginAction(
    private val viewModel: Any,
    private val isValid: Boolean,
) {
    suspend fun execute() {
        when (viewModel) {
            is SubscriptionManagementViewModel -> {
                // The pause is one second; when isValid is false, nothing changes after it.
                delay(1000L)

                if (isValid)
                    viewModel.updateState(viewModel.data().copy(isReady = true))

            }

            is AccountClosedViewModel -> {
                viewModel.data().let { data ->
                    val email = data.email?.trim()
                    val password = data.password?.trim()

                    // This uses the same blank rule as AccountClosedViewModel.login: a
                    // whitespace-only email or password stops the action before the loading flag
                    // is set.
                    if (email.isNullOrEmpty() || password.isNullOrEmpty())
                        return

                    // Loading is cleared by ResultCollector mode 0 on success or by onError on
                    // failure.
                    viewModel.updateState(
                        isLoading = true
                    )

                    // The request carries the values as entered; trimming is only used for the emptiness check
                    viewModel.loginWithEmailUseCase.execute(
                        EmailLoginRequest(email = data.email, password = data.password),
                        null,
                        onSuccess = { ResultCollector(0, viewModel, isValid).execute() },
                        onError = { viewModel.updateState(isLoading = false) }
                    )
                }
            }

            is SelectionManager -> {
                val selectedText =
                    if (!viewModel.textFieldValue.selection.collapsed && viewModel.visualTransformation !is PasswordTransformation) {
                        val text = viewModel.textFieldValue.selectedText()
                        if (isValid) {
                            // Collapse the selection to its end after copying
                            val end = viewModel.textFieldValue.selection.max
                            // For example, a selection from 3 to 7 becomes a cursor at 7 with the
                            // text unchanged, and the handles are hidden. The selected text was
                            // read beforehand, so it is still copied.
                            val newValue = SelectionManager.createValue(viewModel.textFieldValue.text, rangeOf(end, end))
                            viewModel.onValueChange(newValue)
                            viewModel.setHandleState(HandleState.None)
                        }
                        text
                    } else {
                        null
                    }

                if (selectedText == null)
                    return

                viewModel.clipboard?.setEntry(selectedText.toClipEntry())
            }

            is InputViewModel -> {
                // Loading is cleared on both success and error, so the screen doesn't stay in a
                // loading state after either outcome.
                viewModel.updateState(
                    isLoading = true
                )

                viewModel.submitUseCase.execute(
                    viewModel.input,
                    null,
                    onSuccess = { viewModel.updateState(isLoading = false) },
                    onError = { viewModel.updateState(isLoading = false) }
                )
            }

            is FlowHolder -> {
                viewModel.flow.emit(isValid)
            }

            is FloatAnimatable -> {
                // The target is 180 when isValid is true and 0 otherwise.
                viewModel.animateTo(if (isValid) 180.0f else 0.0f)
            }

            else -> {}
        }
    }
}
