/*
 * Gathers the composables for several pass screens into one object whose @JvmStatic functions the
 * navigation graph calls. Screens that show the management plan read it from the view model's view
 * state and fall back to its currentState. The payment-methods and founders screens instead take
 * use cases from Koin and load each one through loadValue, which yields null until the call
 * succeeds, so those parts show a spinner or nothing in the meantime. The other screens are string
 * layouts, or show only the config or counts their caller passes in.
 */
package app.subscription2

import android.webkit.WebView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.config3.SubscriptionSuccessConfig
import app.logging.core.BasePlayer
import app.repository.GetManagementPageUseCase
import app.repository.GetFoundersUseCase
import app.repository.GetLeaderBoardUseCase
import app.result.ApiResult
import app.subscription.SubscriptionManagementData
import app.rewards.BaseViewModel
import com.melrorel.winyourdreamcar.R
import org.koin.compose.koinInject

/** The pass screens that the navigation graph opens through this holder. */
object CompetitionStatsUi {

    /**
     * The benefits pop-up (benefits_info_pop_up): the current plan's entries and benefits, from the
     * management page's view model (SubscriptionManagementViewModel).
     */
    @JvmStatic
    @Composable
    fun showPassEntryScreen(viewModel: BaseViewModel<SubscriptionManagementData>) {
        // Collecting the flow makes the pop-up recompose each time the view model publishes a new
        // view state.
        val viewState by viewModel.viewState.collectAsState()
        // View state data that is not SubscriptionManagementData, such as null, falls back to
        // currentState, so data is never null below.
        val data = viewState.data as? SubscriptionManagementData ?: viewModel.currentState
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // With no current plan, only the Close button shows.
            data.currentPlan?.let { plan ->
                plan.name?.let { Text(stringResource(R.string.botb_pass_name, it), style = MaterialTheme.typography.headlineSmall) }
                // totalEntries fills the string's placeholder; a null count hides the line rather
                // than showing an empty figure.
                plan.totalEntries?.let { Text(stringResource(R.string.s_entries_monthly, it), style = MaterialTheme.typography.titleMedium) }
                // Each feature string becomes its own line, in the plan's order; an empty list
                // adds nothing.
                plan.features.forEach { Text(it) }
            }
            // Close leaves the screen through the view model; nothing is changed in the state
            // here.
            Button(onClick = { viewModel.navigateBack() }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.close)) }
        }
    }

    /** The pass info page (botb_pass_info_page): what the pass gives, with the way to its plans. */
    @JvmStatic
    @Composable
    fun PreviewPastDueDialog() {
        // padding comes after verticalScroll, so the padding scrolls with the content instead of
        // framing a fixed viewport.
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(R.string.botb_pass_gives_you_access), style = MaterialTheme.typography.titleMedium)
            Text(stringResource(R.string.botb_pass_enjoy_complimentary))
            Text(stringResource(R.string.botb_pass_competitions))
        }
    }

    /** Payment methods (payment_methods_management_page): the site's hosted management page. */
    @JvmStatic
    @Composable
    fun PaymentMethodsManagementPage() {
        // The use case comes from Koin; loadValue keys its loader on this instance, so
        // recompositions that return the same instance do not load it again.
        val managementPage = koinInject<GetManagementPageUseCase>()
        // The URL stays null while loading and also when the call did not succeed, and either way
        // the spinner below is shown.
        val url = loadValue(managementPage)?.url
        Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(R.string.primary_payment_method), style = MaterialTheme.typography.headlineSmall)
            if (url == null) {
                CircularProgressIndicator()
            } else {
                // The factory builds the web view once, with JavaScript on; update runs on
                // recomposition and calls loadUrl only when the view's current URL differs from
                // url.
                AndroidView(
                    factory = { context -> WebView(context).apply { settings.javaScriptEnabled = true } },
                    update = { webView -> if (webView.url != url) webView.loadUrl(url) },
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }
    }

    /** Subscribe successful (subscribe_successful_screen): the plan just bought and the e-mail it went to. */
    @JvmStatic
    @Composable
    fun ConfigSection(config: SubscriptionSuccessConfig?) {
        // A null config renders an empty column.
        Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            config?.let {
                // The bought plan's name fills the active_pass placeholder.
                Text(stringResource(R.string.active_pass, it.plan.name), style = MaterialTheme.typography.headlineSmall)
                // isMonthly picks the monthly billing line; any other config shows the yearly one.
                Text(stringResource(if (it.isMonthly) R.string.billed_monthly else R.string.billed_yearly))
                // The e-mail line appears only when the config carries one.
                it.email?.let { email -> Text(email) }
            }
        }
    }

    /** The founders page (subscription_founders_page): how many founders there are and their leaderboard. */
    @JvmStatic
    @Composable
    fun WinnersPreview() {
        // Each use case loads on its own, so the count and the leaderboard can appear at different
        // times; until one arrives, its part is simply absent.
        val founders = loadValue(koinInject<GetFoundersUseCase>())
        val leaderboard = loadValue(koinInject<GetLeaderBoardUseCase>())
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(R.string.founders_title), style = MaterialTheme.typography.headlineSmall)
            Text(stringResource(R.string.founders_desc))
            // The founder count fills the placeholder of founder_only_remaining.
            founders?.let { Text(stringResource(R.string.founder_only_remaining, it.count)) }
            // Rows follow the list's order; while the leaderboard is unloaded or failed, no rows
            // are drawn.
            leaderboard?.foundersList?.forEach { founder ->
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    // Rank and name are joined, so rank 3 with the name Ana reads "3. Ana"; the
                    // user's own row (isYou) uses titleSmall to set it apart.
                    Text("${founder.rank}. ${founder.founderName}", style = if (founder.isYou) MaterialTheme.typography.titleSmall else MaterialTheme.typography.bodyMedium)
                    // SpaceBetween pushes the referral count to the row's right edge.
                    Text(founder.referrals.toString())
                }
            }
        }
    }

    /** The founders page as app.card.ContentLambda (a restart lambda) calls it; [flag] changes nothing here. */
    @JvmStatic
    @Composable
    fun WinnersPreview(flag: Boolean) {
        // flag is ignored, so both overloads render the same page.
        WinnersPreview()
    }

    /**
     * The confirmation the main screen shows after a past-due pass was cancelled
     * (ShowPastDueCancelConfirmation): the tickets and competitions the cancellation voided.
     */
    @JvmStatic
    @Composable
    fun showDismissDialog(voidedTickets: Int, voidedCompetitions: Int, onDismiss: () -> Unit) {
        // Tapping outside and tapping OK both call onDismiss; the dialog stays until the caller
        // stops composing it. With 4 voided tickets and 2 competitions, the text reads the
        // past_due string followed by ": 4 / 2".
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.ok)) } },
            title = { Text(stringResource(R.string.subscription_cancelled_successfully)) },
            text = { Text("${stringResource(R.string.past_due)}: $voidedTickets / $voidedCompetitions") },
        )
    }

    /** A use case's value once loaded; null while loading or when it failed. */
    @Composable
    private fun <O> loadValue(useCase: BasePlayer<Unit, O>): O? {
        // produceState starts at null and runs execute once in a coroutine per useCase instance; a
        // result that is not ApiResult.Success becomes null through the safe cast, just like the
        // loading state.
        val value by produceState<O?>(null, useCase) {
            value = (useCase.execute(Unit, null) as? ApiResult.Success<O>)?.value
        }
        // Reading the delegated state here makes the caller recompose when the loaded value
        // arrives.
        return value
    }
}
