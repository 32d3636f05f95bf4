/*
 * Maps an integer kind to a Koin factory body. invoke checks the kind fixed at construction, looks
 * up each needed dependency in the given Scope by class, and passes the results in order to the
 * matching constructor. Kinds 0 through 20 each select one type, and every other value falls
 * through to the final branch. Each branch runs all of its lookups before it constructs anything,
 * so a missing binding stops that branch and nothing is returned. Branches keep no state between
 * calls, and each call runs the constructor again, so every call returns a new object.
 */
package app.di2

import app.analytics2.PriceFormatter
import app.analytics2.DeeplinkStore
import app.analytics2.FirebaseRemoteConfigUseCase
import app.analytics2.GetActiveCompetitionsUseCase
import app.analytics2.LocalRepoHolder
import app.analytics2.StorageHolder
import app.analytics2.WalletPageDetailsFlow
import app.auth.CheckLocalSessionAction
import app.competition2.AuthenticationStatusHolder
import app.competition2.ClockTicker
import app.competition2.ContentListUseCase
import app.competition2.EnvironmentSource
import app.competition2.ProfileCompletionUseCase
import app.competition2.StraplineTextsUseCase
import app.competition2.UrlDestinationUseCase
import app.competition2.UserStatusFlow
import app.deeplink.DeepLinkDeliveryHolder
import app.di.PassRewardsViewModel
import app.navigation3.NavigationDispatcher
import app.push.NotificationChannelSetup
import app.push.SetZenvotoContact
import app.rewards.actions.RewardsFetchAction
import app.rewards.actions.SavingsFetchAction
import app.rewards.actions.StateHolder
import app.telvonex.TelvonexLeaderboardHolder
import app.telvonex.TelvonexReferralHolder
import app.telvonex.TelvonexWsHolder
import app.telvonex.RaffleController
import app.subscription.PassCampaignViewModel
import app.subscription.DashboardViewModel
import app.subscription.SubscriptionManagementViewModel
import app.subscription.SubscriptionViewModel
import app.subscription.SubscriberCompetitionsViewModel
import app.repository.BotbPassCampaignFetcher
import app.repository.FetchContentCall
import app.repository.CancelSubscriptionUseCase
import app.repository.GetCurrentSubscriptionUseCase
import app.repository.GetPlayedAndLostCompsUseCase
import app.repository.GetPreSubscriptionModalUseCase
import app.repository.GetAllSubscriptionsUseCase
import app.repository.SnoozeSubPastDueUseCase
import app.repository.GetLeaderBoardUseCase
import app.repository.GetFounderDetailsUseCase
import app.repository.ReactivateSubscriptionUseCase
import app.repository.SnoozeSubCancellationUseCase
import app.repository.GetReferralDetailsUseCase
import app.referral2.ReferAFriendAction
import app.referral2.ReferAFriendToggle
import app.referral2.ReferralWatcher
import app.sync3.BlacklistUrlChecker
import app.home.AppInitializer
import app.home.BannerViewModel
import app.home.CountDownViewModel
import app.home.DeepLinkViewModel
import app.home.InfoDialogStateModel
import app.home.RafViewModel
import app.home.RaffleViewModel
import app.home.SnoozeCancelViewModel
import app.home.SnoozeSubPastDueHandler
import app.home.SplashViewModel
import app.home.WalletViewModel
import app.home.WinnersFeedViewModel
import app.webview.WebViewModel
import article.ArticleRequest
import app.coroutines2.VoucherRequest
import app.delivery.OrderUseCase
import app.delivery.DeliveryUseCase
import app.delivery.DeliveryStore
import app.checkout.GetMarketingPreferencesUseCase
import app.checkout.SubmitMarketingPreferencesUseCase
import app.checkout.HideMarketingPreferencesUseCase
import blackfriday.PassActionHandler
import blackfriday.BFLeaderboardViewModel
import ads.model.AdBannerRepository
import app.network2.PrizeRepository
import com.melrorel.data.winnersfeed.WinnersFeedRepository
import app.winnersfeed.GetDailyTotalsUseCase
import app.winnersfeed.GetDailyWinnersAsyncUseCase
import torvetra.TorveTraViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin view model factories; [kind] selects which view model is built.
 */
class ViewModelDefinitions(arity: Int, private val kind: Int) : Lambda<Any>(arity), Function2<Scope, ParametersHolder, Any> {
    /**
     * Koin supplies the scope when it resolves the definition. The result is typed Any, so a
     * caller that needs the concrete class must cast it to the type that belongs to the kind this
     * factory was created with.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // The when is used as an expression, and every branch ends in a constructor call, so that
        // call's result is what invoke returns. For example, kind 12 yields a RaffleViewModel,
        // while kind 21 or -1 matches no number, reaches else, and yields a CountDownViewModel.
        return when (kind) {
            // Seven lookups feed DeepLinkViewModel. NavigationDispatcher is fetched first here,
            // while most branches fetch it last. The order only decides which lookup fails first
            // when several bindings are missing.
            0 -> {
                // Each lookup passes the class plus two nulls. The first null means no qualifier,
                // so the unqualified binding for that class is chosen, and the second means no
                // injection parameters. If Koin has no definition it throws, and the cast throws
                // ClassCastException if the binding yields another type. Either way the exception
                // leaves invoke and the later lookups never run.
                val navigationDispatcher = scope.get(NavigationDispatcher::class, null, null) as NavigationDispatcher
                val urlDestinationUseCase = scope.get(UrlDestinationUseCase::class, null, null) as UrlDestinationUseCase
                val deepLinkDeliveryHolder = scope.get(DeepLinkDeliveryHolder::class, null, null) as DeepLinkDeliveryHolder
                // GetActiveCompetitionsUseCase is looked up by seven branches: kinds 0, 3, 6, 10,
                // 12, 14 and 18. A change to its binding reaches all of those view models.
                val getActiveCompetitionsUseCase = scope.get(GetActiveCompetitionsUseCase::class, null, null) as GetActiveCompetitionsUseCase
                val checkLocalSessionAction = scope.get(CheckLocalSessionAction::class, null, null) as CheckLocalSessionAction
                val localRepoHolder = scope.get(LocalRepoHolder::class, null, null) as LocalRepoHolder
                val deeplinkStore = scope.get(DeeplinkStore::class, null, null) as DeeplinkStore
                // Arguments are positional and follow the lookup order. Reordering the
                // constructor's parameters means reordering this call, and a new dependency also
                // needs its own lookup above.
                DeepLinkViewModel(navigationDispatcher, urlDestinationUseCase, deepLinkDeliveryHolder, getActiveCompetitionsUseCase, checkLocalSessionAction, localRepoHolder, deeplinkStore)
            }
            1 -> {
                // Needs nothing from the scope, so this is the one branch that cannot fail on a
                // missing binding.
                InfoDialogStateModel()
            }
            2 -> {
                // Four subscription-page use cases come before the dispatcher.
                // GetPreSubscriptionModalUseCase is also looked up by kind 13, so one binding
                // serves both.
                val getLeaderBoardUseCase = scope.get(GetLeaderBoardUseCase::class, null, null) as GetLeaderBoardUseCase
                val getFounderDetailsUseCase = scope.get(GetFounderDetailsUseCase::class, null, null) as GetFounderDetailsUseCase
                val getReferralDetailsUseCase = scope.get(GetReferralDetailsUseCase::class, null, null) as GetReferralDetailsUseCase
                val getPreSubscriptionModalUseCase = scope.get(GetPreSubscriptionModalUseCase::class, null, null) as GetPreSubscriptionModalUseCase
                val navigationDispatcher = scope.get(NavigationDispatcher::class, null, null) as NavigationDispatcher
                SubscriptionViewModel(getLeaderBoardUseCase, getFounderDetailsUseCase, getReferralDetailsUseCase, getPreSubscriptionModalUseCase, navigationDispatcher)
            }
            3 -> {
                // This is the only branch that needs the marketing-preferences use cases, so
                // a scope lacking any of them breaks only this view model.
                val profileCompletionUseCase = scope.get(ProfileCompletionUseCase::class, null, null) as ProfileCompletionUseCase
                // GetActiveCompetitionsUseCase is resolved in the same unqualified way as in kind
                // 0, so both view models get whatever that single binding provides.
                val getActiveCompetitionsUseCase = scope.get(GetActiveCompetitionsUseCase::class, null, null) as GetActiveCompetitionsUseCase
                val getMarketingPreferencesUseCase = scope.get(GetMarketingPreferencesUseCase::class, null, null) as GetMarketingPreferencesUseCase
                val submitMarketingPreferencesUseCase = scope.get(SubmitMarketingPreferencesUseCase::class, null, null) as SubmitMarketingPreferencesUseCase
                val hideMarketingPreferencesUseCase = scope.get(HideMarketingPreferencesUseCase::class, null, null) as HideMarketingPreferencesUseCase
                // WalletPageDetailsFlow is looked up only here and in kind 18.
                val walletPageDetailsFlow = scope.get(WalletPageDetailsFlow::class, null, null) as WalletPageDetailsFlow
                val checkLocalSessionAction = scope.get(CheckLocalSessionAction::class, null, null) as CheckLocalSessionAction
                val navigationDispatcher = scope.get(NavigationDispatcher::class, null, null) as NavigationDispatcher
                WalletViewModel(profileCompletionUseCase, getActiveCompetitionsUseCase, getMarketingPreferencesUseCase, submitMarketingPreferencesUseCase, hideMarketingPreferencesUseCase, walletPageDetailsFlow, checkLocalSessionAction, navigationDispatcher)
            }
            4 -> {
                // PriceFormatter is needed only by this branch and kind 20. StorageHolder appears
                // in no other branch.
                val priceFormatter = scope.get(PriceFormatter::class, null, null) as PriceFormatter
                val storageHolder = scope.get(StorageHolder::class, null, null) as StorageHolder
                // UrlDestinationUseCase is shared by kinds 0, 4 and 9.
                val urlDestinationUseCase = scope.get(UrlDestinationUseCase::class, null, null) as UrlDestinationUseCase
                val checkLocalSessionAction = scope.get(CheckLocalSessionAction::class, null, null) as CheckLocalSessionAction
                // ProfileCompletionUseCase is resolved by eight branches: kinds 3, 4, 5, 8, 9, 10,
                // 13 and 20.
                val profileCompletionUseCase = scope.get(ProfileCompletionUseCase::class, null, null) as ProfileCompletionUseCase
                val navigationDispatcher = scope.get(NavigationDispatcher::class, null, null) as NavigationDispatcher
                WebViewModel(priceFormatter, storageHolder, urlDestinationUseCase, checkLocalSessionAction, profileCompletionUseCase, navigationDispatcher)
            }
            5 -> {
                // The dispatcher is fetched first in this branch. OrderUseCase is shared with kind
                // 10, while DeliveryUseCase and DeliveryStore are looked up nowhere else.
                val navigationDispatcher = scope.get(NavigationDispatcher::class, null, null) as NavigationDispatcher
                val profileCompletionUseCase = scope.get(ProfileCompletionUseCase::class, null, null) as ProfileCompletionUseCase
                val orderUseCase = scope.get(OrderUseCase::class, null, null) as OrderUseCase
                val deliveryUseCase = scope.get(DeliveryUseCase::class, null, null) as DeliveryUseCase
                val deliveryStore = scope.get(DeliveryStore::class, null, null) as DeliveryStore
                SubscriberCompetitionsViewModel(navigationDispatcher, profileCompletionUseCase, orderUseCase, deliveryUseCase, deliveryStore)
            }
            6 -> {
                // Both Telvonex holders are resolved here, so this branch needs the leaderboard
                // and websocket bindings to be present.
                val telvonexLeaderboardHolder = scope.get(TelvonexLeaderboardHolder::class, null, null) as TelvonexLeaderboardHolder
                val telvonexWsHolder = scope.get(TelvonexWsHolder::class, null, null) as TelvonexWsHolder
                // UserStatusFlow is also resolved by kind 12, which is the only other branch that
                // needs it.
                val userStatusFlow = scope.get(UserStatusFlow::class, null, null) as UserStatusFlow
                val getActiveCompetitionsUseCase = scope.get(GetActiveCompetitionsUseCase::class, null, null) as GetActiveCompetitionsUseCase
                // FirebaseRemoteConfigUseCase is looked up by four branches: kinds 6, 7, 12 and
                // 14.
                val firebaseRemoteConfigUseCase = scope.get(FirebaseRemoteConfigUseCase::class, null, null) as FirebaseRemoteConfigUseCase
                val checkLocalSessionAction = scope.get(CheckLocalSessionAction::class, null, null) as CheckLocalSessionAction
                val navigationDispatcher = scope.get(NavigationDispatcher::class, null, null) as NavigationDispatcher
                BFLeaderboardViewModel(telvonexLeaderboardHolder, telvonexWsHolder, userStatusFlow, getActiveCompetitionsUseCase, firebaseRemoteConfigUseCase, checkLocalSessionAction, navigationDispatcher)
            }
            7 -> {
                // This branch shares BotbPassCampaignFetcher with kind 11. Any change to that binding
                // affects both.
                val passCampaignFetcher = scope.get(BotbPassCampaignFetcher::class, null, null) as BotbPassCampaignFetcher
                // CheckLocalSessionAction is the most shared lookup after the dispatcher. It is
                // resolved by nine branches: kinds 0, 3, 4, 6, 7, 8, 9, 12 and 17.
                val checkLocalSessionAction = scope.get(CheckLocalSessionAction::class, null, null) as CheckLocalSessionAction
                val firebaseRemoteConfigUseCase = scope.get(FirebaseRemoteConfigUseCase::class, null, null) as FirebaseRemoteConfigUseCase
                val navigationDispatcher = scope.get(NavigationDispatcher::class, null, null) as NavigationDispatcher
                // The result here is a PassActionHandler rather than a class named as a view
                // model. The factory places no limit on the type it returns, only that the
                // constructor accepts these four arguments in this order.
                PassActionHandler(passCampaignFetcher, checkLocalSessionAction, firebaseRemoteConfigUseCase, navigationDispatcher)
            }
            8 -> {
                val checkLocalSessionAction = scope.get(CheckLocalSessionAction::class, null, null) as CheckLocalSessionAction
                val profileCompletionUseCase = scope.get(ProfileCompletionUseCase::class, null, null) as ProfileCompletionUseCase
                // SavingsFetchAction is shared with kinds 10 and 18. RewardsFetchAction and
                // StateHolder, fetched next, appear only in this branch.
                val savingsFetchAction = scope.get(SavingsFetchAction::class, null, null) as SavingsFetchAction
                val rewardsFetchAction = scope.get(RewardsFetchAction::class, null, null) as RewardsFetchAction
                val stateHolder = scope.get(StateHolder::class, null, null) as StateHolder
                val navigationDispatcher = scope.get(NavigationDispatcher::class, null, null) as NavigationDispatcher
                PassRewardsViewModel(checkLocalSessionAction, profileCompletionUseCase, savingsFetchAction, rewardsFetchAction, stateHolder, navigationDispatcher)
            }
            9 -> {
                // AdBannerRepository appears only in this branch, so a missing binding for it
                // breaks just BannerViewModel.
                val adBannerRepository = scope.get(AdBannerRepository::class, null, null) as AdBannerRepository
                val urlDestinationUseCase = scope.get(UrlDestinationUseCase::class, null, null) as UrlDestinationUseCase
                val checkLocalSessionAction = scope.get(CheckLocalSessionAction::class, null, null) as CheckLocalSessionAction
                val profileCompletionUseCase = scope.get(ProfileCompletionUseCase::class, null, null) as ProfileCompletionUseCase
                val navigationDispatcher = scope.get(NavigationDispatcher::class, null, null) as NavigationDispatcher
                BannerViewModel(adBannerRepository, urlDestinationUseCase, checkLocalSessionAction, profileCompletionUseCase, navigationDispatcher)
            }
            10 -> {
                // This branch has ten lookups, the most of any branch, so a dashboard is built
                // only when all ten bindings resolve. FetchContentCall, ContentListUseCase and
                // StraplineTextsUseCase appear in no other branch.
                val getCurrentSubscriptionUseCase = scope.get(GetCurrentSubscriptionUseCase::class, null, null) as GetCurrentSubscriptionUseCase
                val getActiveCompetitionsUseCase = scope.get(GetActiveCompetitionsUseCase::class, null, null) as GetActiveCompetitionsUseCase
                val savingsFetchAction = scope.get(SavingsFetchAction::class, null, null) as SavingsFetchAction
                // GetPlayedAndLostCompsUseCase is shared with kind 18.
                val getPlayedAndLostCompsUseCase = scope.get(GetPlayedAndLostCompsUseCase::class, null, null) as GetPlayedAndLostCompsUseCase
                val orderUseCase = scope.get(OrderUseCase::class, null, null) as OrderUseCase
                val fetchContentCall = scope.get(FetchContentCall::class, null, null) as FetchContentCall
                val contentListUseCase = scope.get(ContentListUseCase::class, null, null) as ContentListUseCase
                val profileCompletionUseCase = scope.get(ProfileCompletionUseCase::class, null, null) as ProfileCompletionUseCase
                val straplineTextsUseCase = scope.get(StraplineTextsUseCase::class, null, null) as StraplineTextsUseCase
                val navigationDispatcher = scope.get(NavigationDispatcher::class, null, null) as NavigationDispatcher
                DashboardViewModel(getCurrentSubscriptionUseCase, getActiveCompetitionsUseCase, savingsFetchAction, getPlayedAndLostCompsUseCase, orderUseCase, fetchContentCall, contentListUseCase, profileCompletionUseCase, straplineTextsUseCase, navigationDispatcher)
            }
            11 -> {
                // This branch needs only two dependencies, and BotbPassCampaignFetcher is shared with
                // kind 7.
                val passCampaignFetcher = scope.get(BotbPassCampaignFetcher::class, null, null) as BotbPassCampaignFetcher
                val navigationDispatcher = scope.get(NavigationDispatcher::class, null, null) as NavigationDispatcher
                // This constructor takes two arguments, the fewest of any branch except kind 19,
                // which takes one.
                PassCampaignViewModel(passCampaignFetcher, navigationDispatcher)
            }
            12 -> {
                // RaffleController is looked up nowhere else. The other five dependencies of this
                // branch are all shared with other kinds.
                val raffleController = scope.get(RaffleController::class, null, null) as RaffleController
                val getActiveCompetitionsUseCase = scope.get(GetActiveCompetitionsUseCase::class, null, null) as GetActiveCompetitionsUseCase
                val checkLocalSessionAction = scope.get(CheckLocalSessionAction::class, null, null) as CheckLocalSessionAction
                val firebaseRemoteConfigUseCase = scope.get(FirebaseRemoteConfigUseCase::class, null, null) as FirebaseRemoteConfigUseCase
                val userStatusFlow = scope.get(UserStatusFlow::class, null, null) as UserStatusFlow
                val navigationDispatcher = scope.get(NavigationDispatcher::class, null, null) as NavigationDispatcher
                RaffleViewModel(raffleController, getActiveCompetitionsUseCase, checkLocalSessionAction, firebaseRemoteConfigUseCase, userStatusFlow, navigationDispatcher)
            }
            13 -> {
                // This is the only branch that needs the referral dependencies: the Telvonex
                // referral holder, the watcher, the action and the toggle.
                val profileCompletionUseCase = scope.get(ProfileCompletionUseCase::class, null, null) as ProfileCompletionUseCase
                val getPreSubscriptionModalUseCase = scope.get(GetPreSubscriptionModalUseCase::class, null, null) as GetPreSubscriptionModalUseCase
                val telvonexReferralHolder = scope.get(TelvonexReferralHolder::class, null, null) as TelvonexReferralHolder
                val referralWatcher = scope.get(ReferralWatcher::class, null, null) as ReferralWatcher
                val referAFriendAction = scope.get(ReferAFriendAction::class, null, null) as ReferAFriendAction
                val referAFriendToggle = scope.get(ReferAFriendToggle::class, null, null) as ReferAFriendToggle
                val navigationDispatcher = scope.get(NavigationDispatcher::class, null, null) as NavigationDispatcher
                RafViewModel(profileCompletionUseCase, getPreSubscriptionModalUseCase, telvonexReferralHolder, referralWatcher, referAFriendAction, referAFriendToggle, navigationDispatcher)
            }
            14 -> {
                // The repository is resolved once and passed to both use case constructors below,
                // so the two use cases wrap the same repository instance.
                val winnersFeedRepository = scope.get(WinnersFeedRepository::class, null, null) as WinnersFeedRepository
                val prizeRepository = scope.get(PrizeRepository::class, null, null) as PrizeRepository
                val getActiveCompetitionsUseCase = scope.get(GetActiveCompetitionsUseCase::class, null, null) as GetActiveCompetitionsUseCase
                // EnvironmentSource and AuthenticationStatusHolder, fetched two lines apart, are
                // used by no other branch.
                val environmentSource = scope.get(EnvironmentSource::class, null, null) as EnvironmentSource
                val firebaseRemoteConfigUseCase = scope.get(FirebaseRemoteConfigUseCase::class, null, null) as FirebaseRemoteConfigUseCase
                val authenticationStatusHolder = scope.get(AuthenticationStatusHolder::class, null, null) as AuthenticationStatusHolder
                val getCurrentSubscriptionUseCase = scope.get(GetCurrentSubscriptionUseCase::class, null, null) as GetCurrentSubscriptionUseCase
                val navigationDispatcher = scope.get(NavigationDispatcher::class, null, null) as NavigationDispatcher
                // The two winners-feed use cases are not looked up in the scope. They are built
                // here with a new constructor call on every invocation, so any binding of those
                // classes in Koin is not used for this view model.
                WinnersFeedViewModel(GetDailyWinnersAsyncUseCase(winnersFeedRepository), GetDailyTotalsUseCase(winnersFeedRepository), getActiveCompetitionsUseCase, environmentSource, firebaseRemoteConfigUseCase, authenticationStatusHolder, getCurrentSubscriptionUseCase, navigationDispatcher)
            }
            15 -> {
                // With two lookups, this branch fails only if SnoozeSubPastDueUseCase or the
                // dispatcher is unbound.
                val snoozeSubPastDueUseCase = scope.get(SnoozeSubPastDueUseCase::class, null, null) as SnoozeSubPastDueUseCase
                val navigationDispatcher = scope.get(NavigationDispatcher::class, null, null) as NavigationDispatcher
                SnoozeSubPastDueHandler(snoozeSubPastDueUseCase, navigationDispatcher)
            }
            16 -> {
                // GetCurrentSubscriptionUseCase is shared with kinds 10 and 14 in this file.
                val snoozeSubCancellationUseCase = scope.get(SnoozeSubCancellationUseCase::class, null, null) as SnoozeSubCancellationUseCase
                val getCurrentSubscriptionUseCase = scope.get(GetCurrentSubscriptionUseCase::class, null, null) as GetCurrentSubscriptionUseCase
                val navigationDispatcher = scope.get(NavigationDispatcher::class, null, null) as NavigationDispatcher
                SnoozeCancelViewModel(snoozeSubCancellationUseCase, getCurrentSubscriptionUseCase, navigationDispatcher)
            }
            17 -> {
                // VoucherRequest is resolved only in this branch.
                val voucherRequest = scope.get(VoucherRequest::class, null, null) as VoucherRequest
                val checkLocalSessionAction = scope.get(CheckLocalSessionAction::class, null, null) as CheckLocalSessionAction
                val navigationDispatcher = scope.get(NavigationDispatcher::class, null, null) as NavigationDispatcher
                TorveTraViewModel(voucherRequest, checkLocalSessionAction, navigationDispatcher)
            }
            18 -> {
                // This branch needs the plans, cancel and reactivate subscription use cases,
                // which appear nowhere else in this file.
                val getAllSubscriptionsUseCase = scope.get(GetAllSubscriptionsUseCase::class, null, null) as GetAllSubscriptionsUseCase
                val cancelSubscriptionUseCase = scope.get(CancelSubscriptionUseCase::class, null, null) as CancelSubscriptionUseCase
                val reactivateSubscriptionUseCase = scope.get(ReactivateSubscriptionUseCase::class, null, null) as ReactivateSubscriptionUseCase
                val getActiveCompetitionsUseCase = scope.get(GetActiveCompetitionsUseCase::class, null, null) as GetActiveCompetitionsUseCase
                val getPlayedAndLostCompsUseCase = scope.get(GetPlayedAndLostCompsUseCase::class, null, null) as GetPlayedAndLostCompsUseCase
                val walletPageDetailsFlow = scope.get(WalletPageDetailsFlow::class, null, null) as WalletPageDetailsFlow
                val savingsFetchAction = scope.get(SavingsFetchAction::class, null, null) as SavingsFetchAction
                val navigationDispatcher = scope.get(NavigationDispatcher::class, null, null) as NavigationDispatcher
                // Eight arguments are passed, matching the eight lookups above in the same order.
                SubscriptionManagementViewModel(getAllSubscriptionsUseCase, cancelSubscriptionUseCase, reactivateSubscriptionUseCase, getActiveCompetitionsUseCase, getPlayedAndLostCompsUseCase, walletPageDetailsFlow, savingsFetchAction, navigationDispatcher)
            }
            19 -> {
                // The dispatcher is the only dependency here. It is resolved in every branch
                // except kind 1.
                val navigationDispatcher = scope.get(NavigationDispatcher::class, null, null) as NavigationDispatcher
                SplashViewModel(navigationDispatcher)
            }
            20 -> {
                // This branch pulls the article, notification channel, Zenvoto contact and URL
                // blacklist dependencies, none of which any other branch uses.
                val articleRequest = scope.get(ArticleRequest::class, null, null) as ArticleRequest
                val notificationChannelSetup = scope.get(NotificationChannelSetup::class, null, null) as NotificationChannelSetup
                val profileCompletionUseCase = scope.get(ProfileCompletionUseCase::class, null, null) as ProfileCompletionUseCase
                val setZenvotoContact = scope.get(SetZenvotoContact::class, null, null) as SetZenvotoContact
                val priceFormatter = scope.get(PriceFormatter::class, null, null) as PriceFormatter
                val blacklistUrlChecker = scope.get(BlacklistUrlChecker::class, null, null) as BlacklistUrlChecker
                val navigationDispatcher = scope.get(NavigationDispatcher::class, null, null) as NavigationDispatcher
                // Seven arguments are passed, in the same order as the lookups above.
                // PriceFormatter and ProfileCompletionUseCase are the two of them that other
                // branches also use.
                AppInitializer(articleRequest, notificationChannelSetup, profileCompletionUseCase, setZenvotoContact, priceFormatter, blacklistUrlChecker, navigationDispatcher)
            }
            else -> {
                // This branch is reached for kind 21 or any other value with no case of its own,
                // including negatives. ClockTicker is used by no other branch, so an unexpected
                // kind that lands here fails only when ClockTicker or the dispatcher has no
                // binding.
                val clockTicker = scope.get(ClockTicker::class, null, null) as ClockTicker
                val navigationDispatcher = scope.get(NavigationDispatcher::class, null, null) as NavigationDispatcher
                CountDownViewModel(clockTicker, navigationDispatcher)
            }
        }
    }
}
