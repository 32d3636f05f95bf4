/*
 * Adds Koin dependency registrations to a Module. An instance is built with an index, and invoking
 * it with a Module adds the set of definitions that index selects. Indices 5, 25, 26 and 27
 * register singletons, some under string qualifiers. Index 28 registers factories, so each lookup
 * builds a new object. Any other index registers one ArticleRequest singleton. The object passed
 * as each definition is built from its own index, and Koin calls it to create the instance. Every
 * branch returns Unit, so callers only use this for its side effect on the module.
 */
package feature

import analytics2.KeyValueStorage
import android.content.SharedPreferences
import app.config2.ApiConfig
import app.config2.ApiServices
import app.config2.ApiServicesProvider
import app.core.DefaultSingleton
import app.di.PassRewardViewModel
import app.di.PassRewardsViewModel
import app.di.RewardViewModel
import app.di.VoucherViewModel
import app.di2.KoinDefinitionFactory
import app.di2.ModuleDefinition
import app.di2.ViewModelDefinitions
import app.di3.ActionContext
import app.flow2.CountdownViewModel
import app.flow2.HeadlightViewModel
import app.home.ActiveCompetitionsViewModel
import app.home.AppInitializer
import app.home.BannerViewModel
import app.home.CompetitionDetailsViewModel
import app.home.CompetitionEntryViewModel
import app.home.CountDownViewModel
import app.home.DebugEnvironmentHandler
import app.home.DeepLinkViewModel
import app.home.HomeViewModel
import app.home.InfoDialogStateModel
import app.home.PrizeDetailViewModel
import app.home.PrizesViewModel
import app.home.PrizeFilterViewModel
import app.home.PrizeDetailsViewModel
import app.home.RafViewModel
import app.home.RaffleViewModel
import app.home.ReferralViewModel
import app.home.ResettableStateModel
import app.home.SnoozeCancelViewModel
import app.home.SnoozeSubPastDueHandler
import app.home.SplashViewModel
import app.home.TelvonexNotificationsViewModel
import app.home.WalletViewModel
import app.home.WinnersFeedViewModel
import app.navigation3.NavigationDispatcher
import androidx.credentials.CredentialManager
import app.register.RegisterViewModel
import app.services.ServiceRepository
import app.session.SessionRequestBase
import app.subscription.DashboardViewModel
import app.subscription.PassCampaignViewModel
import app.subscription.SubscriberCompetitionsViewModel
import app.subscription.SubscriptionCheckoutViewModel
import app.subscription.SubscriptionManagementViewModel
import app.subscription.SubscriptionViewModel
import app.subscription.SubscriptionsViewModel
import app.subscription.UniversalCheckoutViewModel
import app.tasks.AccountClosedViewModel
import app.tasks.LoginInitialViewModel
import app.tasks.SignInViewModel
import app.ui2.SwitchLambda
import app.webview.WebViewModel
import article.ArticleRequest
import blackfriday.BFLeaderboardViewModel
import blackfriday.PassActionHandler
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.firebase.auth.FirebaseAuth
import datetime.DateTimeUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import torsavik.viewmodel.TorsaVikViewModel
import okhttp3.Request
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.core.qualifier.named
import org.koin.dsl.binds
import torsavik.viewmodel.TorsaVikBannerViewModel
import torsavik.viewmodel.TorsaVikPrizesViewModel
import torvetra.TorveTraViewModel
import welsara.WelsaRaViewModel

/**
 * Single-argument function whose behaviour is selected by [index]: the Koin module definitions.
 */
class LoggerCompanion(@JvmField val index: Int) : (Any?) -> Any? {

    /**
     * The casts from the index-built function objects to Definition<T> cannot be checked at
     * runtime because generics are erased. A mismatched pairing would therefore only fail when the
     * resolved value is used as T, not here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Every branch casts arg to Module first, so a non-Module argument throws
        // ClassCastException before anything is registered, whatever the index.
        return when (index) {
            // Index 5 adds two unqualified singletons. Koin looks them up by type alone and
            // creates each once, on first request unless created at start.
            5 -> {
                val module = arg as Module
                // The number given to SwitchLambda is its own selector and is unrelated to this
                // class's index. For example, this branch is index 5 yet uses SwitchLambda 5 and
                // 6, while index 25 uses SwitchLambda 26.
                module.single(definition = SwitchLambda(5) as Definition<DefaultSingleton>)
                module.single(definition = SwitchLambda(6) as Definition<ServiceRepository>)
                Unit
            }
            25 -> {
                val module = arg as Module
                // binds makes this one singleton resolvable as ApiServices too, and both lookups
                // return the same instance.
                module.single(definition = SwitchLambda(26) as Definition<ApiServicesProvider>) binds
                    arrayOf(ApiServices::class)
                // Unit is returned explicitly so the when expression yields a value matching the
                // Any? return type.
                Unit
            }
            // Index 26 registers platform, storage, coroutine and sign-in singletons, using
            // SwitchLambda 17 through 25 in order, one per type.
            26 -> {
                val module = arg as Module
                module.single(definition = SwitchLambda(17) as Definition<SharedPreferences>)
                module.single(definition = SwitchLambda(18) as Definition<KeyValueStorage>)
                module.single(definition = SwitchLambda(19) as Definition<SessionRequestBase>)
                // The CoroutineScope and CoroutineDispatcher are singletons, so every consumer
                // asking for them by type gets the same shared scope and dispatcher.
                module.single(definition = SwitchLambda(20) as Definition<CoroutineScope>)
                module.single(definition = SwitchLambda(21) as Definition<CoroutineDispatcher>)
                // LoginManager and CallbackManager carry named qualifiers, so a lookup must pass
                // named("loginManager") or named("callbackManager"). A plain lookup by type alone
                // does not match these qualified definitions.
                module.single(named("loginManager"), definition = SwitchLambda(22) as Definition<LoginManager>)
                module.single(named("callbackManager"), definition = SwitchLambda(23) as Definition<CallbackManager>)
                module.single(definition = SwitchLambda(24) as Definition<FirebaseAuth>)
                module.single(definition = SwitchLambda(25) as Definition<CredentialManager>)
                Unit
            }
            // Index 27 registers app-wide configuration singletons through ModuleDefinition 1 to
            // 9. Index 28 continues the same numbering from 10 to 29, so each ModuleDefinition
            // number appears exactly once across the two branches.
            27 -> {
                val module = arg as Module
                module.single(definition = ModuleDefinition(1) as Definition<ActionContext>)
                module.single(definition = ModuleDefinition(2) as Definition<ApiConfig>)
                module.single(definition = ModuleDefinition(3) as Definition<DateTimeUtils>)
                module.single(definition = ModuleDefinition(4) as Definition<NavigationDispatcher>)
                // Two String singletons are registered, appVersion and appID. Only their
                // qualifiers tell them apart, so a String lookup must name one of them.
                module.single(named("appVersion"), definition = ModuleDefinition(5) as Definition<String>)
                module.single(named("appID"), definition = ModuleDefinition(6) as Definition<String>)
                // buildNumber and isDebug are likewise only reachable through their qualifiers,
                // since Int and Boolean are general types other code could also request.
                module.single(named("buildNumber"), definition = ModuleDefinition(7) as Definition<Int>)
                module.single(named("isDebug"), definition = ModuleDefinition(8) as Definition<Boolean>)
                // A single okhttp Request is held under this qualifier, so every injection point
                // receives the same immutable request object.
                module.single(named("telvonexRequest"), definition = ModuleDefinition(9) as Definition<Request>)
                Unit
            }
            // Index 28 uses factory instead of single, so each get or injection creates a fresh
            // view model or handler. No state is shared between screens through these definitions.
            28 -> {
                val module = arg as Module
                module.factory(definition = ModuleDefinition(10) as Definition<AccountClosedViewModel>)
                // onOptions(null) supplies no options block, so these entries end up with the same
                // settings as the plain factory lines around them. Across this branch,
                // ViewModelDefinitions is always built with 2 as its first argument. Its second
                // argument covers 0 to 21, each number used once, in an order that does not follow
                // the listing.
                module.factory(definition = ViewModelDefinitions(2, 9) as Definition<BannerViewModel>).onOptions(null)
                module.factory(definition = ViewModelDefinitions(2, 14) as Definition<WinnersFeedViewModel>).onOptions(null)
                module.factory(definition = ViewModelDefinitions(2, 15) as Definition<SnoozeSubPastDueHandler>).onOptions(null)
                module.factory(definition = ViewModelDefinitions(2, 16) as Definition<SnoozeCancelViewModel>).onOptions(null)
                module.factory(definition = ViewModelDefinitions(2, 17) as Definition<TorveTraViewModel>).onOptions(null)
                module.factory(definition = ViewModelDefinitions(2, 18) as Definition<SubscriptionManagementViewModel>).onOptions(null)
                module.factory(definition = ViewModelDefinitions(2, 19) as Definition<SplashViewModel>).onOptions(null)
                // Definition sources are interleaved here. PrizeFilterViewModel takes
                // ModuleDefinition 21 while neighbouring lines use ViewModelDefinitions, so the
                // selector numbers follow no single sequence down the list.
                module.factory(definition = ModuleDefinition(21) as Definition<PrizeFilterViewModel>)
                module.factory(definition = ViewModelDefinitions(2, 20) as Definition<AppInitializer>).onOptions(null)
                // KoinDefinitionFactory 0 to 7 are used once each, assigned to these eight types
                // in listing order.
                module.factory(definition = KoinDefinitionFactory(0) as Definition<RegisterViewModel>)
                module.factory(definition = KoinDefinitionFactory(1) as Definition<WelsaRaViewModel>)
                module.factory(definition = KoinDefinitionFactory(2) as Definition<HeadlightViewModel>)
                module.factory(definition = KoinDefinitionFactory(3) as Definition<CountdownViewModel>)
                // CountDownViewModel from app.home and CountdownViewModel above from app.flow2 are
                // distinct classes, so they are separate Koin keys and do not replace each other.
                module.factory(definition = ViewModelDefinitions(2, 21) as Definition<CountDownViewModel>).onOptions(null)
                module.factory(definition = KoinDefinitionFactory(4) as Definition<ActiveCompetitionsViewModel>)
                module.factory(definition = KoinDefinitionFactory(5) as Definition<TorsaVikViewModel>)
                module.factory(definition = KoinDefinitionFactory(6) as Definition<CompetitionEntryViewModel>)
                module.factory(definition = KoinDefinitionFactory(7) as Definition<HomeViewModel>)
                module.factory(definition = ViewModelDefinitions(2, 0) as Definition<DeepLinkViewModel>).onOptions(null)
                module.factory(definition = ModuleDefinition(11) as Definition<TelvonexNotificationsViewModel>)
                module.factory(definition = ViewModelDefinitions(2, 1) as Definition<InfoDialogStateModel>).onOptions(null)
                module.factory(definition = ViewModelDefinitions(2, 2) as Definition<SubscriptionViewModel>).onOptions(null)
                module.factory(definition = ModuleDefinition(12) as Definition<ReferralViewModel>)
                module.factory(definition = ViewModelDefinitions(2, 3) as Definition<WalletViewModel>).onOptions(null)
                module.factory(definition = ModuleDefinition(13) as Definition<SubscriptionsViewModel>)
                module.factory(definition = ModuleDefinition(14) as Definition<DebugEnvironmentHandler>)
                module.factory(definition = ModuleDefinition(15) as Definition<LoginInitialViewModel>)
                module.factory(definition = ModuleDefinition(16) as Definition<SignInViewModel>)
                // PrizeDetailsViewModel and PrizeDetailViewModel, a few lines below, are also
                // different types with separate registrations. Injecting one never yields the
                // other.
                module.factory(definition = ModuleDefinition(17) as Definition<PrizeDetailsViewModel>)
                module.factory(definition = ModuleDefinition(18) as Definition<PrizesViewModel>)
                module.factory(definition = ModuleDefinition(19) as Definition<CompetitionDetailsViewModel>)
                module.factory(definition = ModuleDefinition(20) as Definition<PrizeDetailViewModel>)
                module.factory(definition = ViewModelDefinitions(2, 4) as Definition<WebViewModel>).onOptions(null)
                module.factory(definition = ModuleDefinition(22) as Definition<TorsaVikPrizesViewModel>)
                module.factory(definition = ModuleDefinition(23) as Definition<TorsaVikBannerViewModel>)
                module.factory(definition = ModuleDefinition(24) as Definition<UniversalCheckoutViewModel>)
                module.factory(definition = ModuleDefinition(25) as Definition<SubscriptionCheckoutViewModel>)
                module.factory(definition = ViewModelDefinitions(2, 5) as Definition<SubscriberCompetitionsViewModel>).onOptions(null)
                module.factory(definition = ModuleDefinition(26) as Definition<ResettableStateModel>)
                module.factory(definition = ViewModelDefinitions(2, 6) as Definition<BFLeaderboardViewModel>).onOptions(null)
                module.factory(definition = ViewModelDefinitions(2, 7) as Definition<PassActionHandler>).onOptions(null)
                module.factory(definition = ViewModelDefinitions(2, 8) as Definition<PassRewardsViewModel>).onOptions(null)
                module.factory(definition = ViewModelDefinitions(2, 10) as Definition<DashboardViewModel>).onOptions(null)
                module.factory(definition = ViewModelDefinitions(2, 11) as Definition<PassCampaignViewModel>).onOptions(null)
                module.factory(definition = ViewModelDefinitions(2, 12) as Definition<RaffleViewModel>).onOptions(null)
                module.factory(definition = ViewModelDefinitions(2, 13) as Definition<RafViewModel>).onOptions(null)
                // The last three factories use ModuleDefinition 27, 28 and 29, ending the run that
                // index 27 began at 1.
                module.factory(definition = ModuleDefinition(27) as Definition<VoucherViewModel>)
                module.factory(definition = ModuleDefinition(28) as Definition<PassRewardViewModel>)
                module.factory(definition = ModuleDefinition(29) as Definition<RewardViewModel>)
                Unit
            }
            else -> {
                // Reached for index 29 and above and for negative indices, so every unexpected
                // index registers ArticleRequest and requires a Module argument.
                val module = arg as Module
                // The default branch uses SwitchLambda 27, a number no other branch uses. For
                // example, constructing this class with index 6 or 0 also lands here and registers
                // ArticleRequest as a singleton.
                module.single(definition = SwitchLambda(27) as Definition<ArticleRequest>)
                Unit
            }
        }
    }
}
