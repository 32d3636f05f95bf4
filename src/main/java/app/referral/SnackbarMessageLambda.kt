/*
 * Shows a snackbar chosen by caseIndex. Cases 0 and 1 show the copied-to-clipboard text, and any
 * other case shows a generic error with an "ERROR" action label for a short time. invoke suspends
 * until the snackbar is dismissed or its action is pressed, so callers run it in a coroutine.
 */
package app.referral

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import com.melrorel.winyourdreamcar.R

class SnackbarMessageLambda(
    private val caseIndex: Int,
    private val snackbarHostState: SnackbarHostState,
    private val context: Context,
) {
    suspend fun invoke() {
        when (caseIndex) {
            0 -> {
                val copiedReferralCode = context.getString(R.string.copied_to_clipboard)
                snackbarHostState.showSnackbar(message = copiedReferralCode)
            }
            1 -> {
                val copiedReferralUrl = context.getString(R.string.copied_to_clipboard)
                snackbarHostState.showSnackbar(message = copiedReferralUrl)
            }
            else -> {
                val message = context.resources.getString(R.string.something_went_wrong)
                // The second positional argument is the action label, which adds a button to the
                // error snackbar only.
                snackbarHostState.showSnackbar(
                    message,
                    "ERROR",
                    duration = SnackbarDuration.Short
                )
            }
        }
    }
}
