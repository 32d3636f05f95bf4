/*
 * Adapts a two-string callback to the view model: invoking it with an error and a code passes both
 * to showError, and every arity value takes that same path.
 */
package app.subscription2

import app.subscription.SubscriptionManagementViewModel

class ErrorCodeHandler(val receiver: SubscriptionManagementViewModel, val arity: Int) :
    Function2<String, String, Unit> {
    public override operator fun invoke(error: String, code: String) {
        when (this.arity) {
            0 -> {
                receiver.showError(error, code)
            }

            1 -> {
                receiver.showError(error, code)
            }

            else -> {
                receiver.showError(error, code)
            }
        }
    }
}
