/*
 * Builds objects for Koin dependency injection and also holds two small Compose close-icon bodies
 * and a key builder for lobby rewards, all behind one two-argument invoke. The index fixed at
 * construction picks the branch. In a definition branch, the Scope supplies shared dependencies by
 * class and by an optional named qualifier, and the ParametersHolder carries values the caller
 * passed by position when it asked for the object. Each definition branch resolves its
 * dependencies in the order the constructor declares them and returns a new object. Several types
 * built here are also fetched as dependencies by other branches, so resolving one object can run
 * others in turn.
 */
package app.di2

import app.account.AccountStringCase
import app.account.CompleteProfileCase
import app.account.CountryPrefixLoader
import app.account.UpdateAffiliateCase
import ads.model.AdBannerRepository
import attribution.ConversionTracker
import app.auth.CheckLocalSessionAction
import app.auth.EmailLoginUseCase
import app.auth.LogoutUseCase
import app.auth.SetLoggedOutStatusAction
import app.auth.SetProfileCompletedUseCase
import app.auth.SocialAuthLoginUseCase
import app.auth.SocialAuthSignOutUseCase
import app.auth.SocialAuthUnlinkUseCase
import cache.CacheDuration
import app.cart.AddMultiTicketsAction
import app.cart.AddTicketsAction
import app.cart.PlayTorsaVikTicketsAction
import com.melrorel.domain.entities.UserDetails
import com.melrorel.domain.entities.prizes.TorsaVikPrize
import com.melrorel.domain.entities.responses.activecompetitions.PrizeCategory
import com.melrorel.winyourdreamcar.R
import com.facebook.login.LoginManager
import com.google.firebase.auth.FirebaseAuth
import app.competition2.AccountValidityUseCase
import app.competition2.CartEmitter
import app.competition2.CompetitionsLoader
import app.competition2.ContentSnapshotUseCase
import app.competition2.EnvironmentLoader
import app.competition2.ProfileCompletionUseCase
import app.competition2.SharedPrefsMigration
import app.competition2.StraplineTextsUseCase
import app.competition2.UkUserCheck
import app.competition2.UrlDestinationUseCase
import app.competition2.UserStatusFlow
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import app.config2.ApiConfig
import app.config2.ApiServices
import app.analytics2.AnalyticsHolder
import app.analytics2.PriceFormatter
import app.analytics2.FirebaseRemoteConfigUseCase
import app.analytics2.GetActiveCompetitionsUseCase
import app.analytics2.ClearCookiesUseCase
import app.analytics2.WalletPageDetailsFlow
import app.competitions.AccountRepository
import app.domain.Analytics
import app.competitions.AnalyticsSink
import app.competitions.ReferAFriendRepository
import app.competitions.CompetitionDataSource
import analytics2.AnalyticsTracker
import app.competitions.FeedLoader
import app.competitions.SignInProvider
import app.competitions.LocalRepository
import app.competitions.LocalStore
import app.competitions.Tracker
import app.competitions.WalletPageRepository
import app.deeplink.DeepLinkDeliveryHolder
import app.deeplink.DeeplinkTracker
import app.flow2.CountdownViewModel
import app.flow2.HeadlightViewModel
import app.home.ActiveCompetitionsViewModel
import app.home.CompetitionEntryViewModel
import app.home.HomeViewModel
import torsavik.viewmodel.TorsaVikViewModel
import app.lantalin.RemoteCountUseCase
import kotlin.collections.listOf
import app.navigation3.NavigationDispatcher
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import androidx.credentials.CredentialManager
import app.analytics3.EventSendingPolicy
import app.prize.CompetitionFetchStep
import app.prize.CompetitionPrizesUseCase
import app.prize.PrizeDetailsUseCase
import app.prize.RewardTicketStep
import app.prize.StringFetchStep
import app.push.FetchPushTokenAction
import app.referral2.ReferAFriendAction
import attribution.contracts.AppsFlyerEventTrackerInterface
import referrer.InstallReferrerManagerInterface
import attribution.contracts.SessionTokenProvider
import app.register.RegisterViewModel
import app.rewards.model.ActivatedReward
import app.rewards.model.ClaimableReward
import app.rewards.model.ClaimedReward
import app.rewards.model.LobbyItem
import app.telvonex.TelvonexNotificationsUseCase
import app.telvonex.TelvonexEventHub
import app.telvonex.TelvonexSawSpinPushEventUseCase
import app.telvonex.TelvonexSessionResponseUseCase
import app.telvonex.TelvonexUserResponseUseCase
import welsara.WelsaRaViewModel
import stb.lookup.SpotTheBallCodeLookup
import stb.lookup.SpotTheBallEntryLookup
import stb.lookup.SpotTheBallIndexLookup
import stb.lookup.SpotTheBallStringLookup
import stb.lookup.SpotTheBallTicketLookup
import stb.lookup.StbEntryLookup
import app.repository.BotbPassCampaignFetcher
import app.repository.GetAllSubscriptionsUseCase
import app.repository.GetPreSubscriptionModalUseCase
import app.repository.GetReferralDetailsUseCase
import app.sync3.BlacklistUrlChecker
import app.tasks.LoginParcelable
import analytics2.AieValueProvider
import analytics2.KeyValueStorage
import analytics2.TrackingApi
import app.validation.InputData
import app.validation.ValidationAdapter

// Koin definitions and composable lambdas, chosen by index.
class KoinDefinitionFactory(val index: Int) : Function2<Any?, Any?, Any?> {

    // The first argument is not used.
    constructor(ignored: Int, index: Int) : this(index)

    /**
     * Callers must pass arguments of the types the chosen index expects, or the casts throw
     * ClassCastException. Indices 0 to 24 take a Koin Scope and ParametersHolder and return the
     * built object. Indices 26 and 27 take a Composer and an Int of change flags and return Unit.
     * Every other index takes an Int position and a LobbyItem and returns a string key.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(a: Any?, b: Any?): Any? {
        // The index never changes after construction, so an instance always takes the same branch.
        // Each branch's last expression is the value returned, except in the fallback branch,
        // which returns from inside its nested type check.
        return when (index) {
            0 -> {
                // Index 0 mixes four caller parameters with scope dependencies, and their order in
                // the constructor differs from their order in the holder.
                val defs = a as Scope
                val params = b as ParametersHolder
                // Parameters are read by position, so the caller must pass them in the order:
                // login data, flag, source, user.
                val params2 = params.elementAt(
                    0,
                    LoginParcelable::class
                ) as LoginParcelable
                // The flag and source read here go into the view model's ninth and tenth
                // constructor slots, after the scope-resolved tracker, not next to the login data.
                val paramsFlag = params.elementAt(1, Boolean::class) as Boolean
                val paramsSource = params.elementAt(2, String::class) as String
                // Only the user is cast to a nullable type, so a null fourth parameter passes
                // through, while a null at positions 0 to 2 makes the non-null casts there throw.
                val user = params.elementAt(3, UserDetails::class) as UserDetails?
                RegisterViewModel(
                    defs.get(NavigationDispatcher::class, null, null) as NavigationDispatcher,
                    params2,
                    defs.get(UpdateAffiliateCase::class, null, null) as UpdateAffiliateCase,
                    defs.get(AccountStringCase::class, null, null) as AccountStringCase,
                    defs.get(CountryPrefixLoader::class, null, null) as CountryPrefixLoader,
                    defs.get(EmailLoginUseCase::class, null, null) as EmailLoginUseCase,
                    defs.get(CompleteProfileCase::class, null, null) as CompleteProfileCase,
                    defs.get(Tracker::class, null, null) as Tracker,
                    paramsFlag,
                    paramsSource,
                    user,
                    defs.get(SetProfileCompletedUseCase::class, null, null) as SetProfileCompletedUseCase
                )
            }

            // Index 1 takes exactly one caller value; everything else comes from the scope.
            1 -> {
                val defs2 = a as Scope
                val params3 = b as ParametersHolder
                // This String from position 0 goes in eighth, between the lookups and the
                // navigation dispatcher.
                val paramsSource2 = params3.elementAt(
                    0,
                    String::class
                ) as String
                WelsaRaViewModel(
                    defs2.get(SpotTheBallStringLookup::class, null, null) as SpotTheBallStringLookup,
                    defs2.get(SpotTheBallCodeLookup::class, null, null) as SpotTheBallCodeLookup,
                    defs2.get(SpotTheBallTicketLookup::class, null, null) as SpotTheBallTicketLookup,
                    defs2.get(SpotTheBallEntryLookup::class, null, null) as SpotTheBallEntryLookup,
                    defs2.get(CartEmitter::class, null, null) as CartEmitter,
                    defs2.get(SpotTheBallIndexLookup::class, null, null) as SpotTheBallIndexLookup,
                    defs2.get(StbEntryLookup::class, null, null) as StbEntryLookup,
                    paramsSource2,
                    defs2.get(NavigationDispatcher::class, null, null) as NavigationDispatcher
                )
            }

            // Index 2 needs two caller values, a count and a non-null prize category.
            2 -> {
                val defs3 = a as Scope
                val params4 = b as ParametersHolder
                // The count is requested with Int::class but cast to Number and narrowed with
                // toInt, so the cast accepts any numeric box. For example, a Double 2.9 would
                // become 2.
                val paramsCount = params4.elementAt(
                    0,
                    Int::class
                ) as Number
                // This category cast is non-null, unlike the nullable one in index 4, so a null
                // here throws instead of reaching the view model.
                val category = params4.elementAt(1, PrizeCategory::class) as PrizeCategory
                HeadlightViewModel(
                    defs3.get(GetActiveCompetitionsUseCase::class, null, null) as GetActiveCompetitionsUseCase,
                    defs3.get(StringFetchStep::class, null, null) as StringFetchStep,
                    paramsCount.toInt(),
                    category,
                    defs3.get(PriceFormatter::class, null, null) as PriceFormatter,
                    defs3.get(NavigationDispatcher::class, null, null) as NavigationDispatcher
                )
            }

            // Index 3 needs only the count from the caller, narrowed the same way as in index 2.
            3 -> {
                val defs4 = a as Scope
                val params5 = b as ParametersHolder
                val paramsCount2 = params5.elementAt(
                    0,
                    Int::class
                ) as Number
                // The count is narrowed here, at the call site, so the view model always gets an
                // Int.
                CountdownViewModel(
                    defs4.get(GetActiveCompetitionsUseCase::class, null, null) as GetActiveCompetitionsUseCase,
                    paramsCount2.toInt()
                )
            }

            // Index 4 reads the same count and category positions as index 2 but passes them in a
            // different constructor order: count first, then category.
            4 -> {
                val defs5 = a as Scope
                val params6 = b as ParametersHolder
                val paramsCount3 = params6.elementAt(
                    0,
                    Int::class
                ) as Number
                // The category is cast to a nullable type, so a caller may pass null for it. The
                // count before it must still be non-null for its cast to succeed.
                ActiveCompetitionsViewModel(
                    paramsCount3.toInt(),
                    params6.elementAt(1, PrizeCategory::class) as PrizeCategory?,
                    defs5.get(GetActiveCompetitionsUseCase::class, null, null) as GetActiveCompetitionsUseCase,
                    defs5.get(ProfileCompletionUseCase::class, null, null) as ProfileCompletionUseCase,
                    defs5.get(AdBannerRepository::class, null, null) as AdBannerRepository,
                    defs5.get(NavigationDispatcher::class, null, null) as NavigationDispatcher
                )
            }

            // Index 5 reads a prize and a count from the caller and one use case from the scope.
            5 -> {
                val defs6 = a as Scope
                val params7 = b as ParametersHolder
                val prize = params7.elementAt(
                    0,
                    TorsaVikPrize::class
                ) as TorsaVikPrize
                // The positional order is TorsaVikPrize and then Int. The Int is narrowed
                // through Number.
                val paramsCount4 = params7.elementAt(1, Int::class) as Number
                // The scope-resolved use case goes first, then the two caller values in the order
                // they were read.
                TorsaVikViewModel(
                    defs6.get(RemoteCountUseCase::class, null, null) as RemoteCountUseCase,
                    prize,
                    paramsCount4.toInt()
                )
            }

            // Index 6 reads no caller parameters; all twelve constructor arguments come from the
            // scope.
            6 -> {
                val defs7 = a as Scope
                val params8 = b as ParametersHolder
                // If any of these twelve types has no definition in the scope, its get call fails
                // and no view model is built.
                CompetitionEntryViewModel(
                    defs7.get(GetActiveCompetitionsUseCase::class, null, null) as GetActiveCompetitionsUseCase,
                    defs7.get(AddTicketsAction::class, null, null) as AddTicketsAction,
                    defs7.get(AddMultiTicketsAction::class, null, null) as AddMultiTicketsAction,
                    defs7.get(CheckLocalSessionAction::class, null, null) as CheckLocalSessionAction,
                    defs7.get(CompetitionFetchStep::class, null, null) as CompetitionFetchStep,
                    defs7.get(WalletPageDetailsFlow::class, null, null) as WalletPageDetailsFlow,
                    defs7.get(PlayTorsaVikTicketsAction::class, null, null) as PlayTorsaVikTicketsAction,
                    defs7.get(GetAllSubscriptionsUseCase::class, null, null) as GetAllSubscriptionsUseCase,
                    defs7.get(UserStatusFlow::class, null, null) as UserStatusFlow,
                    defs7.get(ProfileCompletionUseCase::class, null, null) as ProfileCompletionUseCase,
                    defs7.get(BotbPassCampaignFetcher::class, null, null) as BotbPassCampaignFetcher,
                    defs7.get(NavigationDispatcher::class, null, null) as NavigationDispatcher
                )
            }

            // Index 7 reads no caller parameters and resolves twenty-seven dependencies.
            7 -> {
                val defs8 = a as Scope
                val params9 = b as ParametersHolder
                // Several of these types are built by other branches of this class, such as the
                // analytics holder, wallet flow, logout, refer-a-friend, push-token and event-hub
                // definitions. Resolving this view model can run those branches first, depending
                // on how each is registered.
                HomeViewModel(
                    defs8.get(NavigationDispatcher::class, null, null) as NavigationDispatcher,
                    defs8.get(GetActiveCompetitionsUseCase::class, null, null) as GetActiveCompetitionsUseCase,
                    defs8.get(ContentSnapshotUseCase::class, null, null) as ContentSnapshotUseCase,
                    defs8.get(CartEmitter::class, null, null) as CartEmitter,
                    defs8.get(CheckLocalSessionAction::class, null, null) as CheckLocalSessionAction,
                    defs8.get(FirebaseRemoteConfigUseCase::class, null, null) as FirebaseRemoteConfigUseCase,
                    defs8.get(FetchPushTokenAction::class, null, null) as FetchPushTokenAction,
                    defs8.get(ProfileCompletionUseCase::class, null, null) as ProfileCompletionUseCase,
                    defs8.get(SharedPrefsMigration::class, null, null) as SharedPrefsMigration,
                    defs8.get(RewardTicketStep::class, null, null) as RewardTicketStep,
                    defs8.get(AccountValidityUseCase::class, null, null) as AccountValidityUseCase,
                    defs8.get(LogoutUseCase::class, null, null) as LogoutUseCase,
                    defs8.get(TelvonexNotificationsUseCase::class, null, null) as TelvonexNotificationsUseCase,
                    defs8.get(TelvonexEventHub::class, null, null) as TelvonexEventHub,
                    defs8.get(TelvonexSawSpinPushEventUseCase::class, null, null) as TelvonexSawSpinPushEventUseCase,
                    defs8.get(StraplineTextsUseCase::class, null, null) as StraplineTextsUseCase,
                    defs8.get(WalletPageDetailsFlow::class, null, null) as WalletPageDetailsFlow,
                    defs8.get(AnalyticsHolder::class, null, null) as AnalyticsHolder,
                    defs8.get(AnalyticsSink::class, null, null) as AnalyticsSink,
                    defs8.get(UserStatusFlow::class, null, null) as UserStatusFlow,
                    defs8.get(GetReferralDetailsUseCase::class, null, null) as GetReferralDetailsUseCase,
                    defs8.get(GetPreSubscriptionModalUseCase::class, null, null) as GetPreSubscriptionModalUseCase,
                    defs8.get(CompetitionsLoader::class, null, null) as CompetitionsLoader,
                    defs8.get(ReferAFriendAction::class, null, null) as ReferAFriendAction,
                    defs8.get(ClearCookiesUseCase::class, null, null) as ClearCookiesUseCase,
                    defs8.get(AdBannerRepository::class, null, null) as AdBannerRepository,
                    defs8.get(BotbPassCampaignFetcher::class, null, null) as BotbPassCampaignFetcher
                )
            }

            // Index 8 wraps one tracker and needs no caller parameters.
            8 -> {
                val defs9 = a as Scope
                val params10 = b as ParametersHolder
                // Resolution is by the "appsFlyerEventTracker" qualifier, so an unqualified
                // DeeplinkTracker definition is not picked up here.
                DeepLinkDeliveryHolder(
                    defs9.get(DeeplinkTracker::class, named("appsFlyerEventTracker"), null) as DeeplinkTracker
                )
            }

            // Index 9 gathers two qualified trackers into a list and builds the popup-visibility
            // use case itself.
            9 -> {
                val defs10 = a as Scope
                // The popup-visibility use case is created with its own constructor call here
                // instead of being fetched with get, so each AnalyticsHolder built by this branch
                // gets a new instance sharing the resolved KeyValueStorage.
                val params11 = b as ParametersHolder
                // The two SDK trackers (ModuleDispatcher's "firebaseEventTracker" and "appsFlyerEventTracker"), in the
                // order they are handed to AnalyticsHolder.
                AnalyticsHolder(
                    listOf(
                        defs10.get(AnalyticsTracker::class, named("firebaseEventTracker"), null) as AnalyticsTracker,
                        defs10.get(AnalyticsTracker::class, named("appsFlyerEventTracker"), null) as AnalyticsTracker
                    ),
                    app.analytics2.IsAnalyticsPopupVisibleUseCase(defs10.get(KeyValueStorage::class, null, null) as KeyValueStorage)
                )
            }

            // Index 10 combines three scope dependencies with a fixed cache lifetime.
            10 -> {
                val defs11 = a as Scope
                val params12 = b as ParametersHolder
                // The duration passed evaluates to 1 * 60000L = 60000, twice the 30000 that index
                // 11 uses for the wallet flow.
                GetActiveCompetitionsUseCase(
                    defs11.get(CompetitionDataSource::class, null, null) as CompetitionDataSource,
                    defs11.get(CompetitionPrizesUseCase::class, null, null) as CompetitionPrizesUseCase,
                    defs11.get(PrizeDetailsUseCase::class, null, null) as PrizeDetailsUseCase,
                    // The config is only resolved; the cache lifetime is fixed.
                    (defs11.get(ApiConfig::class, null, null) as ApiConfig).let { CacheDuration(1 * 60000L) }
                )
            }

            // Index 11 builds the wallet flow from the wallet repository and the local session
            // check.
            11 -> {
                val defs12 = a as Scope
                val params13 = b as ParametersHolder
                // The duration here evaluates to 30 * 1000L = 30000, half of index 10's value, in
                // whatever unit CacheDuration uses.
                WalletPageDetailsFlow(
                    defs12.get(WalletPageRepository::class, null, null) as WalletPageRepository,
                    defs12.get(CheckLocalSessionAction::class, null, null) as CheckLocalSessionAction,
                    // The config is only resolved; the cache lifetime is fixed.
                    (defs12.get(ApiConfig::class, null, null) as ApiConfig).let { CacheDuration(30 * 1000L) }
                )
            }

            // Indices 12 to 14 each build a social-auth use case from one implementation picked by
            // a named qualifier.
            12 -> {
                val defs13 = a as Scope
                val params14 = b as ParametersHolder
                // Sign-out gets the FeedLoader registered as "facebookSignIn". Index 14 asks for
                // the same FeedLoader type under "twitterSignIn", so only the qualifier decides
                // which implementation each use case receives.
                SocialAuthSignOutUseCase(
                    defs13.get(FeedLoader::class, named("facebookSignIn"), null) as FeedLoader
                )
            }

            13 -> {
                val defs14 = a as Scope
                val params15 = b as ParametersHolder
                // Login gets the SignInProvider registered as "googleSignIn". It is a different
                // type from the FeedLoader that the other two social use cases take.
                SocialAuthLoginUseCase(
                    defs14.get(SignInProvider::class, named("googleSignIn"), null) as SignInProvider
                )
            }

            14 -> {
                val defs15 = a as Scope
                val params16 = b as ParametersHolder
                // The qualifier must match a registered name exactly, or resolution fails even if
                // an unqualified FeedLoader exists.
                SocialAuthUnlinkUseCase(
                    defs15.get(FeedLoader::class, named("twitterSignIn"), null) as FeedLoader
                )
            }

            // Index 15 builds logout from auth, storage and credential dependencies plus the
            // Android context.
            15 -> {
                val defs16 = a as Scope
                val params17 = b as ParametersHolder
                // The Facebook LoginManager comes from the "loginManager" qualifier.
                // androidContext() returns the Context given to Koin at startup and fails if none
                // was given.
                LogoutUseCase(
                    defs16.get(FirebaseAuth::class, null, null) as FirebaseAuth,
                    defs16.get(LoginManager::class, named("loginManager"), null) as LoginManager,
                    defs16.get(KeyValueStorage::class, null, null) as KeyValueStorage,
                    defs16.get(CredentialManager::class, null, null) as CredentialManager,
                    defs16.get(SetLoggedOutStatusAction::class, null, null) as SetLoggedOutStatusAction,
                    defs16.get(AccountRepository::class, null, null) as AccountRepository,
                    defs16.get(LocalStore::class, null, null) as LocalStore,
                    defs16.androidContext()
                )
            }

            // Index 16 builds the refer-a-friend action from its repository alone.
            16 -> {
                val defs17 = a as Scope
                val params18 = b as ParametersHolder
                ReferAFriendAction(
                    defs17.get(ReferAFriendRepository::class, null, null) as ReferAFriendRepository
                )
            }

            // Index 17 builds the conversion tracker, with one dependency that may be absent.
            17 -> {
                val defs18 = a as Scope
                val params19 = b as ParametersHolder
                // Every dependency but the last uses get. The EventSendingPolicy uses getOrNull,
                // so when no policy is registered the tracker receives null instead of resolution
                // failing. The CoroutineScope is the one qualified "appScope".
                ConversionTracker(
                    defs18.get(AppsFlyerEventTrackerInterface::class, null, null) as AppsFlyerEventTrackerInterface,
                    defs18.get(TrackingApi::class, null, null) as TrackingApi,
                    defs18.get(KeyValueStorage::class, null, null) as KeyValueStorage,
                    defs18.get(InstallReferrerManagerInterface::class, null, null) as InstallReferrerManagerInterface,
                    defs18.get(CoroutineScope::class, named("appScope"), null) as CoroutineScope,
                    defs18.get(SessionTokenProvider::class, null, null) as SessionTokenProvider,
                    defs18.get(AieValueProvider::class, null, null) as AieValueProvider,
                    defs18.getOrNull(EventSendingPolicy::class, null, null) as EventSendingPolicy?
                )
            }

            // Index 18 builds the URL destination use case.
            18 -> {
                val defs19 = a as Scope
                val params20 = b as ParametersHolder
                // The base URL is computed once, while this definition runs, from the environment
                // active at that moment. The use case keeps that value, not the ApiServices object
                // it came from.
                UrlDestinationUseCase(
                    defs19.get(BlacklistUrlChecker::class, null, null) as BlacklistUrlChecker,
                    (defs19.get(ApiServices::class, null, null) as ApiServices).getActiveEnvironment().getBaseUrl(),
                    defs19.get(GetActiveCompetitionsUseCase::class, null, null) as GetActiveCompetitionsUseCase
                )
            }

            19 -> {
                val defs20 = a as Scope
                val params21 = b as ParametersHolder
                // This returns the AnalyticsTracker registered under "firebaseEventTracker" rather
                // than building anything. That instance becomes reachable through this
                // definition's own key.
                defs20.get(AnalyticsTracker::class, named("firebaseEventTracker"), null) as AnalyticsTracker
            }

            // Index 20 builds a check that depends only on LocalRepository.
            20 -> {
                val defs21 = a as Scope
                val params22 = b as ParametersHolder
                UkUserCheck(
                    defs21.get(LocalRepository::class, null, null) as LocalRepository
                )
            }

            // Index 21 builds the push-token action from the account repository and a qualified
            // analytics dependency.
            21 -> {
                val defs22 = a as Scope
                val params23 = b as ParametersHolder
                // The "firebaseEventTracker" name also appears in indices 9 and 19, but here the
                // key is the Analytics class. A Koin key is the class plus the qualifier, so this
                // matches only a definition registered for Analytics under that name.
                FetchPushTokenAction(
                    defs22.get(AccountRepository::class, null, null) as AccountRepository,
                    defs22.get(Analytics::class, named("firebaseEventTracker"), null) as Analytics
                )
            }

            // Index 22 builds the event hub from the user and session response use cases, in that
            // order.
            22 -> {
                val defs23 = a as Scope
                val params24 = b as ParametersHolder
                TelvonexEventHub(
                    defs23.get(TelvonexUserResponseUseCase::class, null, null) as TelvonexUserResponseUseCase,
                    defs23.get(TelvonexSessionResponseUseCase::class, null, null) as TelvonexSessionResponseUseCase
                )
            }

            // Index 23 takes its only input from the caller and none from the scope.
            23 -> {
                val defs24 = a as Scope
                val params25 = b as ParametersHolder
                // Type erasure means the cast checks only that position 0 is a List. The InputData
                // element type is not verified here, so elements are type-checked only when the
                // adapter uses them.
                ValidationAdapter(
                    params25.elementAt(
                        0,
                        List::class
                    ) as List<InputData>
                )
            }

            // Index 24 builds the environment loader from the same LocalRepository dependency that
            // index 20 uses.
            24 -> {
                val defs25 = a as Scope
                val params26 = b as ParametersHolder
                EnvironmentLoader(
                    defs25.get(LocalRepository::class, null, null) as LocalRepository
                )
            }

            // Index 26 is a composable body, and the second argument is its change flags, not a
            // position.
            26 -> {
                val composerH = a as Composer
                val composerKey = b as Int
                // The low two bits of the flags control skipping, and the value 2 in them is the
                // only one that allows it. For example, flags 6 give 6 and 3 = 2, so the body is
                // skipped if the composer is skipping. Flags 0 give 0, so the icon is drawn.
                val isNonSkipping = (composerKey and 3) != 2
                // When the composer is skipping and the flags allow it, the whole icon call is
                // replaced by skipToGroupEnd, so nothing inside is evaluated.
                if (isNonSkipping || !composerH.skipping) {
                    (@Composable {
                    // The icon is the ic_close_popup drawable at 12 dp, described as "Close" and
                    // tinted with text_quaternary. The inner lambda is called with flags 0.
                    Icon(
                        painterResource(
                            R.drawable.ic_close_popup
                        ),
                        "Close",
                        Modifier.size(
                            12.dp
                        ),
                        tint = colorResource(
                            R.color.text_quaternary
                        )
                    ) } as (Composer, Int) -> Unit)(composerH, 0)
                } else {
                    // skipToGroupEnd makes the composer keep what this group emitted last time, so
                    // the icon stays on screen without running the body again.
                    composerH.skipToGroupEnd()
                }
                // Unit is given explicitly because every branch of invoke must produce a value.
                Unit
            }

            // Index 27 draws the same icon as index 26 with the same skip rule, but it reads the
            // painter and tint into locals first.
            27 -> {
                val composer2 = a as Composer
                val changed2 = b as Int
                val currentCount2 = 1
                val isNonSkipping2 = (changed2 and 3) != 2
                if (isNonSkipping2 || !composer2.skipping) {
                    // The drawable id is read outside the lambda, so the lambda closes over a
                    // plain Int resource id.
                    val painterRes = R.drawable.ic_close_popup
                    (@Composable {
                    // painterResource and colorResource are composable reads, so they run only
                    // inside the lambda the composer calls, never in the skip check above.
                    val iconPainter2 = painterResource(
                        painterRes
                    )
                    val iconColor2 = colorResource(
                        R.color.text_quaternary
                    )
                    // The tint goes fourth by position, which is the tint slot of this Icon
                    // overload, rather than being passed by name as in index 26.
                    Icon(
                        iconPainter2,
                        "Close",
                        Modifier.size(12.dp),
                        iconColor2
                    ) } as (Composer, Int) -> Unit)(composer2, 0)
                } else {
                    // The skipped path matches index 26: the composer keeps the previous output of
                    // this group.
                    composer2.skipToGroupEnd()
                }
                // Unit again satisfies invoke's requirement that every branch return a value.
                Unit
            }

            else -> {
                // In this branch the first argument is the position, and it is appended last in
                // the key.
                val index2 = a as Int
                val item2 = b as LobbyItem
                // The prefix records which of the three reward states the item is in, so an item
                // that moves from claimable to claimed gets a new key even when its rewardId and
                // position stay the same. Example: a ClaimableReward with rewardId 42 at position
                // 3 yields "claimable-42-3".
                when (item2) {
                    is ActivatedReward -> {
                        // This return leaves invoke directly from inside the nested when. The
                        // position keeps the keys apart when the same rewardId appears at two
                        // places.
                        return "activated-" + item2.rewardId + "-" + index2
                    }

                    is ClaimableReward -> {
                        // Same format with the "claimable-" prefix.
                        return "claimable-" + item2.rewardId + "-" + index2
                    }

                    is ClaimedReward -> {
                        // Same format with the "claimed-" prefix. For example, rewardId 7 at
                        // position 0 yields "claimed-7-0".
                        return "claimed-" + item2.rewardId + "-" + index2
                    }
                }
            }
        }
    }
}
