/*
 * Wraps a set of screen actions in one zero-argument function object, choosing the action by
 * opcode. Each branch casts firstArg and secondArg to the types that opcode expects. A branch then
 * navigates, updates view-model state, posts an effect or calls a callback. Most branches return
 * Unit. Opcodes 8, 11, 12, 20 and 27 return a Boolean, a j_2 or Koin parameters instead. Arguments
 * whose types do not match the opcode fail with a ClassCastException only when the lambda is
 * invoked.
 */
package app.screens

import android.content.Context
import android.content.Intent
import androidx.lifecycle.viewModelScope
import account.items.FreeCompetitionButtonState
import account.items.LaunchCart
import account.items.OpenBrowser
import account.items.ReloadEffect
import blackfriday.BFLeaderboardState
import blackfriday.BFLeaderboardViewModel
import app.competition2.CompetitionGroup
import app.competition2.CompetitionGroupItem
import app.config3.CompetitionScreenConfig
import app.config3.SubscriptionSuccessConfig
import app.di.RewardViewModel
import app.di.VoucherState
import app.di.VoucherViewModel
import app.home.ActiveCompetitionsViewModel
import app.home.AppInitializer
import app.home.FreeCompetitionViewData
import app.home.HomeViewModel
import app.home.MainViewModelState
import app.home.PrizeDetailViewModel
import app.home.PrizeDetailsState
import app.home.PrizesViewModel
import app.home.RaffleState
import app.home.RaffleViewModel
import app.home.SnoozeCancelViewModel
import app.home.SnoozeSubPastDueHandler
import app.home.TicketsPageState
import app.navigation3.ActiveCompetitions
import app.navigation3.Checkout
import app.navigation3.DynamicCompetition
import app.navigation3.Login
import app.navigation3.PdfPreviewScreen
import app.navigation3.Subscription
import app.navigation3.SubscriptionCheckout
import app.navigation3.SubscriptionPlans
import app.navigation3.openRoute
import app.options.NavOptionsBlock
import app.reducers.StateReducer
import app.register.RegisterViewModel
import app.webview.WebViewModel
import app.routing.navigate
import app.routing.navigateTo
import app.subscription.SubscriptionManagementData
import app.subscription.SubscriptionManagementViewModel
import app.subscription.SubscriptionType
import app.subscription2.ViewModelAction
import androidx.compose.foundation.ScrollState
import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.domain.entities.prizes.Prize
import com.melrorel.domain.entities.responses.activecompetitions.PrizeCategory
import com.melrorel.domain.entities.responses.lifestyle.LifestyleCollectionItem
import com.melrorel.domain.entities.responses.subscription.InvoiceData
import com.melrorel.domain.entities.responses.subscription.SubscriptionPlan
import com.melrorel.utils.country.CountryPrefix
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer as a_2
import kr.j_2
import kr.p_2
import org.koin.core.parameter.parametersOf
import tq.c_2
import androidx.compose.ui.unit.Density

/**
 * Callback shared by several screens; [opcode] selects the action that is run
 * with [firstArg] and [secondArg].
 */
class ActionLambda(
    val opcode: Int,
    val firstArg: Any?,
    val secondArg: Any?
) : () -> Any? {

    /**
     * Puts the view model into secondArg and the other value into firstArg. For example,
     * ActionLambda(homeVm, "url", 13) gives the layout that branch 13 reads.
     */
    constructor(viewModel: HomeViewModel, arg: Any?, opcode: Int) : this(opcode, arg, viewModel)

    /**
     * The casts to function types and to MutableState<Boolean> cannot be checked against their
     * type arguments at runtime. A mismatch shows up only when the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? =
        when (opcode) {
            // Koin resolves parametersOf values by position, so the competition id must stay ahead
            // of the prize category.
            27 -> parametersOf((firstArg as Competition).id, secondArg as PrizeCategory)

            // Filters are cleared before the callback runs, so the callback sees the cleared
            // filter state.
            26 -> (firstArg as ActiveCompetitionsViewModel).let { vm ->
                vm.clearFilters()
                (secondArg as () -> Unit).invoke()
                // Returning Unit explicitly keeps each action branch from yielding its last
                // expression's value.
                Unit
            }

            // Passes only the item's id to the callback, not the item itself.
            25 -> {
                (firstArg as (String) -> Unit).invoke(
                    (secondArg as LifestyleCollectionItem).id
                )
                Unit
            }

            24 -> {
                (firstArg as (String) -> Unit).invoke(secondArg as String)
                Unit
            }

            23 -> {
                (secondArg as HomeViewModel).handleStandardClick(
                    ViewModelAction(firstArg as PrizesViewModel, 5)
                )
                Unit
            }

            // A null prize posts nothing, and the branch still returns Unit.
            22 -> {
                (firstArg as Prize?)?.let {
                    (secondArg as PrizeDetailViewModel).postAction(LaunchCart(it))
                }
                Unit
            }

            21 -> (firstArg as PrizeDetailViewModel).let { vm ->
                when (secondArg as FreeCompetitionButtonState) {
                    FreeCompetitionButtonState.Login ->
                        vm.navigate(Login(), NavOptionsBlock(12))

                    FreeCompetitionButtonState.Subscribe ->
                        vm.navigate(SubscriptionPlans, NavOptionsBlock(12))

                    // Both states open the same wallet page.
                    FreeCompetitionButtonState.ClaimTickets,
                    FreeCompetitionButtonState.CheckTerms -> {
                        vm.updateWalletDetails(TicketsPageState.HowToGetFreeTickets)
                    }

                    FreeCompetitionButtonState.ShowMoney ->
                        vm.navigate(Checkout, NavOptionsBlock(12))

                    FreeCompetitionButtonState.ChooseTickets -> {
                        // Throws if the view model's data is not a FreeCompetitionViewData.
                        val viewState = vm.data as FreeCompetitionViewData
                        // With three reward tickets of which two are valid, this posts
                        // LaunchCart(reward, 2). A null reward skips the cart, but the selection
                        // below is still updated.
                        viewState.freeCompetitionReward?.let { reward ->
                            vm.postAction(
                                LaunchCart(reward, viewState.rewardTickets.count { it.isValid })
                            )
                        }
                        // The state is read again, as posting the action may have changed it
                        vm.updateSelection(
                            (vm.data as FreeCompetitionViewData).howToGetMoreTicketsContent,
                            false
                        )
                    }

                    // FreeTickets leads to the same Login route as the Login state.
                    FreeCompetitionButtonState.FreeTickets ->
                        vm.navigate(Login(), NavOptionsBlock(12))
                }
                Unit
            }

            // Returns true once the scroll position reaches the stored threshold. For example, a
            // value of 300 against a threshold of 300 gives true.
            20 -> (firstArg as ScrollState).value >= (secondArg as MutableIntState).intValue

            // Without a terms link, no navigation happens.
            19 -> {
                (firstArg as BFLeaderboardState).termsLink?.let { link ->
                    (secondArg as BFLeaderboardViewModel).navigate(
                        PdfPreviewScreen(link),
                        NavOptionsBlock(12)
                    )
                }
                Unit
            }

            // Flips the first flag and then clears the second. For example, (false, true) becomes
            // (true, false). If both refer to the same state, the later write wins and it ends
            // false.
            18 -> {
                val toggled = firstArg as MutableState<Boolean>
                toggled.value = !toggled.value
                (secondArg as MutableState<Boolean>).value = false
                Unit
            }

            17 -> (firstArg as SubscriptionManagementViewModel).let { vm ->
                val invoiceData = secondArg as InvoiceData
                // The copy keeps every other field and only marks the download error and the
                // failing invoice id.
                vm.updateState(
                    (vm.data as SubscriptionManagementData).copy(
                        isInvoiceDownloadError = true,
                        invoiceDownloadData = invoiceData.invoiceId
                    )
                )
                Unit
            }

            // Always opens checkout as a monthly, non-trial subscription for the given plan.
            16 -> {
                (firstArg as AppInitializer).openRoute(
                    SubscriptionCheckout(
                        subscriptionPlan = secondArg as SubscriptionPlan,
                        isTrialSubscription = false,
                        subscriptionType = SubscriptionType.MONTHLY
                    )
                )
                Unit
            }

            15 -> (secondArg as HomeViewModel).let { vm ->
                val config = firstArg as SubscriptionSuccessConfig
                // When isFtd is true, the app navigates to the subscription screen. Otherwise the
                // home data is refreshed.
                if (config.isFtd) {
                    vm.navigateTo(Subscription(true), true)
                } else {
                    vm.refresh()
                }
                Unit
            }

            14 -> {
                val source = firstArg as Context
                val message = secondArg as String

                // Builds a plain-text send intent carrying the message as its text extra.
                val intent = Intent().apply {
                    action = "android.intent.action.SEND"
                    putExtra("android.intent.extra.TEXT", message)
                    type = "text/plain"
                }

                // The chooser makes the user pick the target app each time instead of using a
                // default handler.
                source.startActivity(
                    Intent.createChooser(intent, "Share via")
                )
                Unit
            }

            // The browser is opened through a posted effect rather than directly from this lambda.
            13 -> {
                (secondArg as HomeViewModel).postAction(
                    OpenBrowser(
                        url = firstArg as String
                    )
                )
                Unit
            }

            // Resolves the id in order: the prize's competitionId, then the state's competition
            // id, then 1. For example, a null prize and a null competition give parametersOf(1).
            12 -> parametersOf(
                (firstArg as Prize?)?.competitionId
                    ?: (secondArg as PrizeDetailsState).competition?.id
                    ?: 1
            )

            // Casts the b member of firstArg to a one-argument function and applies it to
            // secondArg. The result is cast to a nullable KSerializer and passed to j_2.
            11 -> j_2(
                ((firstArg as p_2<*>).b as (c_2) -> Any?)
                    .invoke(secondArg as c_2) as a_2<Any?>?
            )

            // A missing or blank terms link, such as "  ", falls back to the fixed PDF address.
            10 -> {
                ((firstArg as RaffleState)
                    .termsLink
                    ?.takeIf(String::isNotBlank)
                    ?: "https://cdn.example/media/w2ahgrpo/dailydraws_tcs.pdf")
                    .let {
                        (secondArg as RaffleViewModel).navigate(
                            PdfPreviewScreen(it),
                            NavOptionsBlock(12)
                        )
                    }
                Unit
            }

            // A null mobile-only flag is treated as false. The other config fields are taken
            // straight from the competition.
            9 -> (secondArg as Competition).let { competition ->
                (firstArg as RaffleViewModel).navigate(
                    DynamicCompetition(
                        CompetitionScreenConfig(
                            competitionId = competition.id,
                            source = 4,
                            competitionTitle = competition.title,
                            isReward = competition.isRewardCompetition,
                            isMobileOnly = competition.isMobileOnlyCompetition ?: false
                        )
                    ),
                    NavOptionsBlock(12)
                )
                Unit
            }

            // Returns true only when the top inset for this density is positive.
            8 -> (firstArg as WindowInsets).getTop(secondArg as Density) > 0

            7 -> (firstArg as RegisterViewModel).let { vm ->
                val countryPrefix =
                    secondArg as CountryPrefix

                // The country is applied before the dialog is toggled, so the dialog changes only
                // after the selection is stored.
                vm.onCountrySelected(countryPrefix)
                vm.toggleDialog()
                Unit
            }

            // The callback always runs first. The apply trigger fires only when the voucher code
            // is not null or blank and a reward is selected; for example, code "" with a reward
            // selected fires nothing.
            6 -> {
                (firstArg as () -> Unit).invoke()
                val vm = secondArg as VoucherViewModel
                val voucherCode = (vm.data as VoucherState).voucherCode
                if (!voucherCode.isNullOrBlank() && vm.selectedReward != null) {
                    vm.applyEvent.trigger.set(true)
                }
                Unit
            }

            // The state is reduced and the dismiss trigger set before the callback runs.
            5 -> (firstArg as RewardViewModel).let { vm ->
                vm.reduceState(StateReducer(27))
                vm.dismissEvent.trigger.set(true)
                (secondArg as () -> Unit).invoke()
                Unit
            }

            4 -> {
                val group = firstArg as CompetitionGroup
                (secondArg as HomeViewModel).let { vm ->
                    if (group.type != "subscriberCompetitions") {
                        vm.selectGroup(group.title)
                    } else {
                        vm.navigate(
                            ActiveCompetitions,
                            NavOptionsBlock(12)
                        )
                    }
                }
                Unit
            }

            3 -> {
                (firstArg as (String) -> Unit)(
                    (secondArg as CompetitionGroup).title
                )
                Unit
            }

            2 -> {
                (firstArg as (CompetitionGroupItem) -> Unit)(
                    secondArg as CompetitionGroupItem
                )
                Unit
            }

            1 -> (firstArg as SnoozeSubPastDueHandler).let { handler ->
                handler.viewModelScope.launch { handler.snoozeSubscription() }
                val vm = secondArg as HomeViewModel
                vm.updateState(
                    (vm.data as MainViewModelState).copy(isSnoozePastDueSheetVisible = false)
                )
                Unit
            }

            0 -> (firstArg as SnoozeCancelViewModel).let { snooze ->
                snooze.viewModelScope.launch { snooze.cancelSnooze() }
                val vm = secondArg as HomeViewModel
                vm.updateState(
                    (vm.data as MainViewModelState).copy(isSnoozeCancelSheetVisible = false)
                )
                Unit
            }

            else -> {
                // Any opcode outside 0 to 27 lands here and needs a String path in firstArg.
                // "/basket" and "/checkout" both reload the web view, and any other path does
                // nothing.
                when (firstArg as String) {
                    "/basket" -> (secondArg as WebViewModel).postAction(ReloadEffect)
                    "/checkout" -> (secondArg as WebViewModel).postAction(ReloadEffect)
                    else -> Unit
                }
                Unit
            }
        }
}
