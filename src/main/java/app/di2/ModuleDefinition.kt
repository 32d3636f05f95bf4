/*
 * Builds one object graph entry per instance: each ModuleDefinition stores a fixed caseIndex, and
 * Koin calls invoke with the current Scope and the caller's ParametersHolder whenever that
 * definition is resolved. The when on caseIndex either returns a constant, reads a field from the
 * AppDependencies provider, or constructs a view model. View models take their dependencies from
 * scope.get and their screen arguments from hold.componentN. Every dependency must already be
 * resolvable in the same Scope, or Koin fails at resolution time. The result is typed Any, so a
 * definition's declared type must match the branch its index selects.
 */
package app.di2

import ads.model.AdBannerRepository

import app.analytics2.PriceFormatter
import app.analytics2.FirebaseRemoteConfigUseCase
import app.analytics2.GetActiveCompetitionsUseCase
import app.analytics2.UserAgentProvider
import app.analytics2.WalletIdLookupFlow
import app.analytics2.WalletPageDetailsFlow

import app.analytics3.EventSendingPolicy

import app.auth.CheckLocalSessionAction
import app.auth.CredentialErrorMapper
import app.auth.EmailLoginUseCase
import app.auth.ReopenAccountUseCase
import app.auth.SocialAuthLoginUseCase
import app.auth.SocialAuthSignOutUseCase
import app.auth.SocialAuthUnlinkUseCase
import app.auth.SocialLoginUseCase

import app.competition2.ClockTicker
import app.competition2.ContentListUseCase
import app.competition2.EnvironmentLoader
import app.competition2.EnvironmentSaver
import app.competition2.ProfileCompletionUseCase
import app.competition2.StraplineTextsUseCase
import app.competition2.UrlDestinationUseCase
import app.competition2.UserStatusFlow

import app.competitions.AnalyticsSink
import app.competitions.CompetitionDataSource

import app.config2.ApiServicesProvider

import app.di.PassRewardViewModel
import app.di.RewardViewModel
import app.di.VoucherViewModel

import app.di3.AppDependencies
import app.di3.DependencyProvider

import app.home.CompetitionDetailsViewModel
import app.home.DebugEnvironmentHandler
import app.home.PrizeDetailViewModel
import app.home.PrizesViewModel
import app.home.PrizeFilterViewModel
import app.home.PrizeDetailsViewModel
import app.home.RafStatus
import app.home.ReferralViewModel
import app.home.ResettableStateModel
import app.home.TelvonexNotificationsViewModel

import app.lantalin.LantaLinResultUseCase
import app.lantalin.LantaLinUseCase

import app.navigation3.NavigationDispatcher

import app.delivery.OrderUseCase
import app.delivery.SubscriberCompetitionsContentUseCase

import app.prize.CompetitionPrizesUseCase
import app.prize.GetPrizeUseCase
import app.prize.IntFetchStep
import app.prize.PrizeDetailsUseCase
import app.prize.PrizeSpecStep
import app.prize.PrizeStatsStep
import app.prize.UnitFetchStep
import app.prize.WatchStatsStep

import app.referral2.ReferAFriendAction

import app.repository.BotbPassCampaignFetcher
import app.repository.PaymentSessionManager
import app.repository.GetReferralDetailsUseCase
import app.network2.RemoteConfigRepository
import app.repository.GetPreSubscriptionModalUseCase
import app.repository.GetAllSubscriptionsUseCase
import app.repository.GetSubscriptionPostalEntryTextUseCase

import app.rewards.actions.AddressDetailAction
import app.rewards.actions.RepositoryFetchAction
import app.rewards.actions.RewardParamsAction
import app.rewards.actions.StateHolder
import app.rewards.actions.SuspendStringAction

import app.services.ServiceRepository


import app.subscription.SubscriptionCheckoutViewModel
import app.subscription.SubscriptionType
import app.subscription.SubscriptionsViewModel
import app.subscription.UniversalCheckoutViewModel

import app.sync3.GetPrizeByUrlUseCase

import app.tasks.AccountClosedViewModel
import app.tasks.LoginInitialViewModel
import app.tasks.LoginParcelable
import app.tasks.SignInViewModel

import datetime.DateTimeUtils

import torsavik.viewmodel.TorsaVikBannerViewModel
import torsavik.viewmodel.TorsaVikPrizesViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

import okhttp3.Request

import com.melrorel.domain.entities.passreward.RewardParams
import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.domain.entities.prizes.Prize
import com.melrorel.domain.entities.responses.subscription.SubscriptionPlan

import com.facebook.CallbackManager
import com.facebook.login.LoginManager

// Koin definition factories; caseIndex selects which definition is built.
class ModuleDefinition(val caseIndex: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Indices 0 to 28 each have their own branch, and every other value falls to the else branch.
     * For example, 29 or -1 builds a RewardViewModel rather than failing, so a mistyped index is
     * not reported here.
     */
    override fun invoke(scope: Scope, hold: ParametersHolder): Any = when (caseIndex) {
        // Returned by name with no constructor call, unlike cases 3 and 4, which build a new
        // instance on every invocation.
        0 -> DelayScheduler
        // The cast assumes the registered DependencyProvider is an AppDependencies; any other
        // implementation makes this branch throw ClassCastException. Cases 2, 9, 11, 16 and 29
        // cast in the same way.
        1 -> (scope.get<DependencyProvider>() as AppDependencies).deviceIdProvider
        2 -> (scope.get<DependencyProvider>() as AppDependencies).sessionStores
        3 -> DateTimeUtils()
        4 -> NavigationDispatcher()
        // This version text is repeated by hand in the production socket URL (ApiConfig.telvonex), so the two must be
        // changed together.
        5 -> "3.19.4"
        // This package text is also repeated in the production socket URL (ApiConfig.telvonex).
        6 -> "com.example.prizeapp"
        // A boxed Int constant, returned unchanged on every call; case 8 likewise returns a boxed
        // Boolean.
        7 -> 2484
        8 -> false
        // Produces a new okhttp Request on each call. Only the URL is set, so the method is the
        // builder's default GET with no headers or body.
        9 -> {
            val builder = Request.Builder()
            // The URL is read from sessionStores at the moment of the call, so a Request built
            // later picks up whatever telvonex holds then.
            val telvonex = (scope.get<DependencyProvider>() as AppDependencies).sessionStores.telvonex
            // The URL comes from the environment setting (ApiConfig.telvonex). url() throws
            // IllegalArgumentException if the text is not a valid http(s) or ws(s) URL.
            builder.url(telvonex.wsUrl)
            builder.build()
        }
        // component1 reads the first value passed at injection time. Koin raises an error when no
        // value was passed, or when that value is not a LoginParcelable.
        10 -> AccountClosedViewModel(
            hold.component1<LoginParcelable>(),
            scope.get<EmailLoginUseCase>(),
            scope.get<ReopenAccountUseCase>(),
            scope.get<NavigationDispatcher>()
        )
        // The Telvonex use cases are taken by the view model's parameter types.
        11 -> TelvonexNotificationsViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get<UserAgentProvider>(),
            (scope.get<DependencyProvider>() as AppDependencies).sessionStores.telvonex.labelName,
            (scope.get<DependencyProvider>() as AppDependencies).sessionStores.telvonex.brandKey,
            scope.get<NavigationDispatcher>(),
            scope.get<UrlDestinationUseCase>(),
            scope.get<CheckLocalSessionAction>(),
            scope.get<ProfileCompletionUseCase>()
        )
        // The RafStatus supplied by the caller becomes the view model's first constructor
        // argument, ahead of the injected use cases.
        12 -> {
            val destruct = hold.component1<RafStatus>()
            ReferralViewModel(
                destruct,
                scope.get<GetReferralDetailsUseCase>(),
                scope.get<ReferAFriendAction>(),
                scope.get<NavigationDispatcher>()
            )
        }
        // The caller's Boolean is the only screen argument here. The other ten arguments are
        // injected singly by type.
        13 -> {
            val destruct = hold.component1<Boolean>()
            SubscriptionsViewModel(
                destruct,
                scope.get<GetAllSubscriptionsUseCase>(),
                scope.get<GetSubscriptionPostalEntryTextUseCase>(),
                scope.get<AnalyticsSink>(),
                scope.get<CheckLocalSessionAction>(),
                scope.get<GetPreSubscriptionModalUseCase>(),
                scope.get<StraplineTextsUseCase>(),
                scope.get<ContentListUseCase>(),
                scope.get<OrderUseCase>(),
                scope.get<BotbPassCampaignFetcher>(),
                scope.get<NavigationDispatcher>()
            )
        }
        // The String and Int are looked up by the qualifiers appVersion and buildNumber, so those
        // exact names must be registered in the scope.
        14 -> DebugEnvironmentHandler(
            scope.get<EnvironmentSaver>(),
            scope.get<EnvironmentLoader>(),
            scope.get<EventSendingPolicy>(),
            scope.get<ServiceRepository>(),
            scope.get<String>(named("appVersion")),
            scope.get<Int>(named("buildNumber")),
            scope.get<NavigationDispatcher>()
        )
        15 -> {
            val pair = hold.component1<LoginParcelable>()
            LoginInitialViewModel(
                scope.get<NavigationDispatcher>()
            )
        }
        16 -> {
            val pair = hold.component1<LoginParcelable>()
            // The Facebook CallbackManager and LoginManager are resolved by name, not by type
            // alone, so they must be registered under exactly these qualifiers.
            val callbackManager = scope.get<CallbackManager>(named("callbackManager"))
            val loginManager = scope.get<LoginManager>(named("loginManager"))
            (scope.get<DependencyProvider>() as AppDependencies).sessionStores
            // The LoginParcelable from the caller is passed through unchanged as the first
            // argument, followed by the injected managers and social auth use cases.
            SignInViewModel(
                pair,
                callbackManager,
                loginManager,
                scope.get<SocialLoginUseCase>(),
                scope.get<SocialAuthSignOutUseCase>(),
                scope.get<SocialAuthLoginUseCase>(),
                scope.get<CredentialErrorMapper>(),
                scope.get<SocialAuthUnlinkUseCase>(),
                scope.get<NavigationDispatcher>()
            )
        }
        // Several arguments below use scope.get() with no type argument, so Kotlin infers each
        // type from the constructor parameter in that position. Reordering the constructor's
        // parameters changes which definitions these calls resolve.
        17 -> {
            // The order is Prize, then the String passed as the prize URL; prize is null when the
            // screen is opened by its CMS URL.
            PrizeDetailsViewModel(
                hold.component1<Prize?>(),
                hold.component2<String?>(),
                scope.get<IntFetchStep>(),
                scope.get<GetPrizeByUrlUseCase>(),
                scope.get(),
                scope.get(),
                scope.get<PrizeStatsStep>(),
                scope.get<WatchStatsStep>(),
                scope.get<ClockTicker>(),
                scope.get<GetActiveCompetitionsUseCase>(),
                scope.get<PriceFormatter>(),
                scope.get<StraplineTextsUseCase>(),
                scope.get(),
                scope.get<UserStatusFlow>(),
                scope.get()
            )
        }
        18 -> {
            // The order is Int id, then Prize, then an optional Int. The prize and the third may be null.
            // The use cases are taken by the view model's parameter types.
            val destruct = hold.component1<Int>()
            // component3 reads the third value, so the caller must pass all three values, using
            // null where there is no prize or no optional Int. Passing fewer values fails, not
            // defaults.
            PrizesViewModel(
                destruct,
                hold.component2<Prize?>(),
                hold.component3<Int?>(),
                scope.get(),
                scope.get(),
                scope.get<ClockTicker>(),
                scope.get<GetActiveCompetitionsUseCase>(),
                scope.get<PriceFormatter>(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get<UserStatusFlow>(),
                scope.get<WalletPageDetailsFlow>(),
                scope.get<NavigationDispatcher>()
            )
        }
        // Here the Competition argument must be non-null; the other six arguments are resolved by
        // their explicit types.
        19 -> CompetitionDetailsViewModel(
            hold.component1<Competition>(),
            scope.get<SubscriberCompetitionsContentUseCase>(),
            scope.get<ClockTicker>(),
            scope.get<StraplineTextsUseCase>(),
            scope.get<FirebaseRemoteConfigUseCase>(),
            scope.get<OrderUseCase>(),
            scope.get<NavigationDispatcher>()
        )
        20 -> {
            // The order is Int, Prize, then an optional Int. The prize and the third may be null.
            val destruct = hold.component1<Int>()
            // Takes the same three caller values, in the same order, as case 18, but needs far
            // fewer injected dependencies.
            PrizeDetailViewModel(
                destruct,
                hold.component2<Prize?>(),
                hold.component3<Int?>(),
                scope.get<GetActiveCompetitionsUseCase>(),
                scope.get<PrizeDetailsUseCase>(),
                scope.get<ClockTicker>(),
                scope.get<WalletPageDetailsFlow>(),
                scope.get<NavigationDispatcher>()
            )
        }
        21 -> {
            // The Int parameter becomes the limit of the filtered list. Nothing here checks its
            // range, so zero or a negative value is passed through unchanged.
            val destruct = hold.component1<Int>()
            PrizeFilterViewModel(
                destruct,
                scope.get<GetActiveCompetitionsUseCase>(),
                scope.get<CompetitionDataSource>(),
                scope.get<ClockTicker>(),
                scope.get<NavigationDispatcher>()
            )
        }
        // The caller's Int is passed as the first argument, before the LantaLin use case and the
        // ad banner repository.
        22 -> {
            val destruct = hold.component1<Int>()
            TorsaVikPrizesViewModel(
                destruct,
                scope.get<LantaLinUseCase>(),
                scope.get<GetActiveCompetitionsUseCase>(),
                scope.get<AdBannerRepository>()
            )
        }
        // Case 23 passes the caller's Int the same way as case 22, but injects only the result use
        // case.
        23 -> {
            val destruct = hold.component1<Int>()
            TorsaVikBannerViewModel(
                destruct,
                scope.get<LantaLinResultUseCase>()
            )
        }
        // The caller's String goes third, after the merchant URL and the session manager. The
        // merchant URL is read from the active environment when this view model is built.
        24 -> {
            val destruct = hold.component1<String>()
            UniversalCheckoutViewModel(
                scope.get<ApiServicesProvider>().getActiveEnvironment().getPaymentMerchantUrl(),
                scope.get<PaymentSessionManager>(),
                destruct,
                scope.get<NavigationDispatcher>()
            )
        }
        // Three caller values are expected in the order SubscriptionPlan, SubscriptionType,
        // Boolean. Both the merchant URL and the merchant id come from the environment active at
        // construction. The navigation dispatcher is passed by parameter name, so its position in
        // the constructor does not matter.
        25 -> SubscriptionCheckoutViewModel(
            hold.component1<SubscriptionPlan>(),
            hold.component2<SubscriptionType>(),
            hold.component3<Boolean>(),
            scope.get<ApiServicesProvider>().getActiveEnvironment().getPaymentMerchantUrl(),
            scope.get<ApiServicesProvider>().getActiveEnvironment().getMerchantId(),
            scope.get<PaymentSessionManager>(),
            scope.get<CheckLocalSessionAction>(),
            scope.get<ProfileCompletionUseCase>(),
            scope.get<AnalyticsSink>(),
            scope.get<FirebaseRemoteConfigUseCase>(),
            scope.get<BotbPassCampaignFetcher>(),
            navDispatch = scope.get<NavigationDispatcher>()
        )
        // Needs no caller parameters, only the shared NavigationDispatcher.
        26 -> ResettableStateModel(scope.get<NavigationDispatcher>())
        // Cases 27 and 28 inject the same three dependencies next to the caller's RewardParams,
        // and differ only in which view model class they build.
        27 -> VoucherViewModel(
            hold.component1<RewardParams>(),
            scope.get<SuspendStringAction>(),
            scope.get<RewardParamsAction>(),
            scope.get<StateHolder>()
        )
        // Like case 27, the first caller value must be a RewardParams, or Koin fails when the view
        // model is resolved.
        28 -> PassRewardViewModel(
            hold.component1<RewardParams>(),
            scope.get<SuspendStringAction>(),
            scope.get<RewardParamsAction>(),
            scope.get<StateHolder>()
        )
        else -> RewardViewModel(
            hold.component1<RewardParams>(),
            scope.get<WalletIdLookupFlow>(),
            scope.get<RewardParamsAction>(),
            scope.get<RepositoryFetchAction>(),
            scope.get<AddressDetailAction>(),
            scope.get<SuspendStringAction>(),
            scope.get<StateHolder>()
        )
    }
}
