/*
 * Reads every effect from the dispatcher's uiActions flow and acts on each one. Snackbar effects
 * go to the SnackbarHostState. Browser, phone and email effects become external intents through
 * launchExternalLink, and a fallback snackbar appears when that call returns false. All other
 * effects are passed to the callbacks the caller supplies.
 */
package ui.effects

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import app.navigation3.NavigationDispatcher
import account.items.ClearEffect
import account.items.CloseEffect
import account.items.DismissEffect
import account.items.DialNumber
import account.items.LaunchCart
import account.items.LaunchIWCartSuccess
import account.items.LinkEffect
import account.items.LogOut
import account.items.OpenBrowser
import account.items.OpenCompetitionFromHome
import account.items.ReloadEffect
import account.items.SendEmail
import account.items.ShowPastDueCancelConfirmation
import account.items.ShowSnackBar
import account.items.ShowSnackBarRes
import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.domain.entities.prizes.Prize
import com.melrorel.winyourdreamcar.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Suspends for as long as uiActions keeps emitting, so call it from a coroutine tied to the
 * screen's lifetime.
 */
suspend fun CoroutineScope.observeEffects(
    navigationDispatcher: NavigationDispatcher,
    context: Context,
    notifier: SnackbarHostState,
    prizeHandler: (Prize, Int?, Boolean?, Boolean?) -> Unit,
    resultHandler: (Prize, Int, Boolean?) -> Unit,
    onRefresh: () -> Unit,
    onCompetitionClick: (Competition) -> Unit,
    onReload: () -> Unit,
    onDismiss: () -> Unit,
    onRedeem: () -> Unit,
    onOpenTerms: () -> Unit,
    onClose: () -> Unit,
    onLink: (String) -> Unit,
    onProgress: (Int, Int) -> Unit
) {
    // collectLatest cancels a still-running block when the next effect arrives. Each snackbar is
    // therefore started with launch in the receiver scope, not awaited inline. showSnackbar
    // suspends until the snackbar is dismissed, so awaiting it here would hold up collection and
    // get cancelled by the next effect.
    navigationDispatcher.uiActions.collectLatest { effect ->
        when (effect) {
            is ShowSnackBar -> launch {
                // The launched coroutine belongs to the outer scope, so later effects do not
                // cancel a snackbar that is already showing.
                notifier.showSnackbar(effect.title)
            }
            is ShowSnackBarRes -> launch {
                // The string resource is formatted with titleSuffix spread as its format
                // arguments, and statusTypes.toString() becomes the action label. The duration is
                // matched by enum name, so valueOf throws IllegalArgumentException if
                // effect.duration has a name that SnackbarDuration lacks.
                notifier.showSnackbar(
                    context.resources.getString(effect.title, *effect.titleSuffix.toTypedArray()),
                    effect.statusTypes.toString(),
                    duration = SnackbarDuration.valueOf(effect.duration.name)
                )
            }
            is OpenBrowser -> {
                // Surrounding whitespace is trimmed so Uri.parse and the logged value see the same
                // bare URL.
                val safeUrl = effect.url.trim()
                // The trimmed URL is also passed as logUrl, so any logging shows exactly what was
                // opened.
                val launched = launchExternalLink(
                    context = context,
                    intent = Intent(Intent.ACTION_VIEW, Uri.parse(safeUrl)),
                    logUrl = safeUrl
                )

                // A false result from launchExternalLink means no intent was started, so the user
                // gets a generic failure snackbar instead.
                if (!launched) {
                    launch {
                        notifier.showSnackbar(context.getString(R.string.unable_to_launch_url))
                    }
                }
            }

            is DialNumber -> {
                // Trimming, dropping one existing tel: prefix and trimming again means the scheme
                // is never doubled. For example, "  tel: 555 " becomes "tel: 555", then " 555",
                // then "555", and finally "tel:555".
                val dialNumber =
                    "tel:" + effect.number.trim().removePrefix("tel:").trim()
                val launched =
                    launchExternalLink(
                        context = context,
                        intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(dialNumber)
                        ),
                        logUrl = dialNumber
                    )
                // This uses the same fallback snackbar as the browser case.
                if (!launched) {
                    launch {
                        notifier.showSnackbar(context.getString(R.string.unable_to_launch_url))
                    }
                }
            }

            is SendEmail -> {
                // The same normalisation gives the address exactly one mailto: prefix.
                // ACTION_SENDTO then targets apps that handle that scheme.
                val email =
                    "mailto:" + effect.email.trim().removePrefix("mailto:").trim()
                val launched =
                    launchExternalLink(
                        context = context,
                        intent = Intent(
                            Intent.ACTION_SENDTO,
                            Uri.parse(email)
                        ),
                        logUrl = email
                    )
                // If no email intent could be started, the shared failure message is shown.
                if (!launched) {
                    launch {
                        notifier.showSnackbar(context.getString(R.string.unable_to_launch_url))
                    }
                }
            }

            is LaunchCart -> prizeHandler(
                effect.prize,
                effect.maxTickets,
                effect.showQuickSelect,
                effect.openBotbPassTab
            )

            is LaunchIWCartSuccess -> resultHandler(
                effect.prize,
                effect.ticketCount,
                effect.isTorsaVik
            )

            is OpenCompetitionFromHome -> onCompetitionClick(
                effect.competition
            )

            is ReloadEffect -> onReload()
            is DismissEffect -> onDismiss()
            is LogOut -> {
                // onRedeem runs first, synchronously. The snackbar below is then launched
                // separately, so it does not delay that callback.
                onRedeem()
                launch {
                    // The message comes from effect.messageRes with no format arguments, uses
                    // "WARNING" as its action label and stays up for the long duration.
                    notifier.showSnackbar(
                        context.resources.getString(effect.messageRes),
                        "WARNING",
                        duration = SnackbarDuration.Long
                    )
                }
            }

            is CloseEffect -> onOpenTerms()
            is ClearEffect -> onClose()
            is LinkEffect -> effect.link?.let(onLink)
            is ShowPastDueCancelConfirmation -> onProgress(
                effect.ticketCount, effect.competitionCount
            )

        }
    }
}
