/*
 * Opens a payment session for one invoice as soon as the view model is built. On success it
 * publishes a checkout link; on failure it publishes an error and posts a snackbar.
 */
package app.subscription

import account.items.MessageType
import account.items.ShowSnackBarRes
import androidx.lifecycle.viewModelScope
import app.error.model.ViewDataError
import app.navigation3.NavigationDispatcher
import app.repository.PaymentSessionManager
import app.rewards.BaseViewModel
import com.melrorel.domain.entities.usecases.base.SWError
import com.melrorel.winyourdreamcar.R
import kotlinx.coroutines.launch
import app.result.Failure
import app.result.Success

class UniversalCheckoutViewModel(
    private val merchantUrl: String,
    private val checkoutUseCase: PaymentSessionManager,
    private val invoiceId: String,
    navDispatch: NavigationDispatcher,
) : BaseViewModel<UniversalCheckoutState>(navDispatch) {

    init {
        viewModelScope.launch {
            when (val result = checkoutUseCase.createSession(invoiceId)) {
                is Success -> {
                    val it = result.value
                    // The link joins merchantUrl, the session's clientSecret as token, and fixed
                    // success and failure URLs. For example, merchantUrl "m" and secret "s" give
                    // "m/universal?token=s&success_url=…".
                    val url = "$merchantUrl/universal?token=${it.clientSecret}&success_url=https://www.shop.example&failure_url=https://www.shop.example/404"
                    // copy() keeps every other state field and only sets checkoutAccess.
                    updateState(currentState().copy(checkoutAccess = CheckoutAccess(url = url, clientSecret = it.clientSecret)))
                }

                is Failure -> {
                    // On failure the state is rebuilt and keeps only any existing checkoutAccess.
                    updateState(
                        UniversalCheckoutState(currentState().checkoutAccess),
                        ViewDataError(SWError.ServerError.INTERNAL_SERVER_ERROR()),
                        false,
                    )
                    postAction(ShowSnackBarRes(R.string.something_went_wrong, statusTypes = MessageType.ERROR))
                }
            }
        }
    }

    /**
     * The starting state has no checkout access until a session succeeds.
     */
    override fun createEmptyData() = UniversalCheckoutState(null)
}
