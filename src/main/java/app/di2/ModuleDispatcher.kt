/*
 * Supplies one Function1 whose integer case picks its behaviour: case 0 forwards a Koin Module to
 * registerBeans, cases 1 and 2 fill a Module with singleton and factory definitions, and the
 * remaining cases act on Compose navigation options, draw scopes or graphics layers. Each
 * definition body is a numbered ModuleDefinitions, ServiceDefinitionsOne or SwitchLambda instance
 * cast to Koin's Definition type, which is why unchecked-cast warnings are silenced for the whole
 * file. The module cases run while the module is being built, but the bodies they register run
 * later, when a type is first resolved. The argument's runtime type must match the case, or the
 * cast throws ClassCastException.
 */
@file:Suppress("UNCHECKED_CAST")

package app.di2

import analytics2.AieValueProvider
import analytics2.AnalyticsTracker
import analytics2.DeviceIdentifierProvider
import analytics2.NetworkClient
import analytics2.PushNotificationStatusProvider
import analytics2.RequestBuilder
import analytics2.SessionTokenRepositoryInterface
import analytics2.TrackingApi
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.auth2.FacebookAuthRepository
import app.auth2.FirebaseTokenRepository
import app.auth2.GoogleAuthRepository
import app.ui2.SwitchLambda
import app.telvonex.GetTelvonexNotificationsUseCase
import app.telvonex.GetTelvonexPlayerIdUseCase
import app.telvonex.SendMessageToTelvonexWsUseCase
import app.telvonex.TelvonexNotificationsUseCase
import app.home.TelvonexManager
import app.di3.AppDependencies
import app.di3.DependencyProvider
import app.telvonex.TelvonexSawSpinPushEventUseCase
import app.competitions.LocalStore
import app.deeplink.DeeplinkTracker
import app.deposit.StorageBackedSource
import app.competitions.AuthenticationStatusInterface
import app.domain.Analytics
import app.domain.AnalyticsConsent
import app.competitions.AnalyticsSink
import app.competitions.ReferAFriendRepository
import app.competitions.PostcodeLookupRepository
import app.competitions.AccountRepository
import app.competitions.EnvironmentRepository
import app.competitions.CmsRepository
import app.competitions.ZenvotoRepository
import app.deposit.DepositPolicy
import app.competitions.Tracker
import app.telvonex.TelvonexLeaderboardHolder
import app.telvonex.TelvonexWsHolder
import app.analytics2.ClearCookiesUseCase
import app.competitions.FeedLoader
import app.competitions.SignInProvider
import app.content2.LifestyleCollectionRepository
import app.competitions.CollectionRepository
import app.competitions.MarketingPreferencesRepository
import app.competitions.PassRewardsDataSource
import app.competitions.SharedPreferencesSource
import app.competitions.PrizeInfoRepository
import app.network2.PrizeRepository
import app.competitions.RemoteConfigDataSource
import app.competitions.RewardRepository
import repository.NetworkRequest
import app.competitions.SavingsRepository
import app.competitions.SubscriptionRepository
import app.competitions.SpotTheBallRepository
import app.competitions.TicketRepository
import app.competitions.UserAddressRepository
import app.competitions.WalletPageRepository
import app.competitions.LocalRepository
import app.competitions.WinnersFeedSource
import app.navigation.registry.NavEngineRegistry
import com.melrorel.winyourdreamcar.navigation.navgraphs.RootNavGraph
import androidx.navigation.NavOptionsBuilder
import app.navigation3.toDirection
import com.ramcosta.composedestinations.spec.Route
import app.navigation3.Subscription
import app.network2.AuthenticationStatusSource
import app.network2.ReferAFriendRepositoryImpl
import app.network2.PostcodeLookupRepositoryImpl
import app.network2.EnvironmentRepositoryImpl
import app.content2.ContentRepositoryImpl
import app.network2.ZenvotoRepositoryImpl
import app.network2.NetworkAuthRepository
import app.network2.MarketingPreferencesRepositoryImpl
import app.network2.PassRewardsRemoteSource
import app.network2.PaymentApiRepository
import app.network2.SharedPreferencesWrapper
import app.network2.PrizeInfoFetcher
import app.network2.RemoteConfigRepository
import app.network2.RewardDetailRepository
import app.network2.NetworkCall
import app.network2.SavingsSummaryFetcher
import app.network2.SpotTheBallRepositoryImpl
import app.network2.TicketApiClient
import app.network2.UserAddressRepositoryImpl
import app.network2.WalletPageRepositoryImpl
import app.network2.WebStorageSession
import app.repository.SubscriptionInitRepository
import app.helpers.SharedHelpers
import app.tracking.DeviceIdentifiers
import app.tracking.FirebaseEventTracker
import app.ui2.PanelState
import attribution.AdTrackingStatusProvider
import attribution.SessionTokenStore
import attribution.contracts.AppsFlyerEventTrackerInterface
import referrer.InstallReferrerManagerInterface
import attribution.contracts.SessionTokenProvider
import com.android.installreferrer.api.InstallReferrerClient
import com.melrorel.data.winnersfeed.WinnersFeedRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.telmerix.corelib.data.eventLogger.AppsFlyerEventTracker
import com.telmerix.corelib.data.eventLogger.InstallReferrerManager
import com.telmerix.corelib.data.repositoryimpl.PushNotificationStatusRepository
import com.telmerix.corelib.data.utils.OptimizeApiProviderInterface
import kotlinx.coroutines.CoroutineScope
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.binds

/** Shared lambda whose [caseId] selects a Koin module body or a navigation/drawing callback. */
class ModuleDispatcher(val caseId: Int) : Function1<Any?, Unit> {
    /**
     * The only state is the immutable caseId, so an instance behaves the same on every call and
     * can be reused or shared.
     */
    override fun invoke(arg: Any?) {
        // Ids 27 and 28 behave exactly like the else branch, which also catches negative ids and
        // ids above 28.
        when (caseId) {

            // Only casts and forwards; a non-Module argument throws ClassCastException before
            // anything is registered.
            0 -> registerBeans(arg as Module)
            1 -> {
                // Every definition in this case is a single: Koin builds each at most once per
                // container, on the first resolve, and then returns that same instance.
                val module = arg as Module
                // Each "as Definition<T>" cast is unchecked. At runtime it only checks that the
                // object is a two-argument function. A body that returns the wrong type therefore
                // does not fail here but later, where the resolved value is used as T.
                module.single<RequestBuilder>(
                    definition = SwitchLambda(28) as Definition<RequestBuilder>
                )
                // Registered without bind, so it is reachable only as NetworkClient itself.
                module.single<NetworkClient>(
                    definition = ModuleDefinitions(1) as Definition<NetworkClient>
                )
                // The Telvonex use cases each work on the one socket client.
                module.single { GetTelvonexNotificationsUseCase(get()) }
                module.single { GetTelvonexPlayerIdUseCase(get()) }
                module.single { SendMessageToTelvonexWsUseCase(get()) }
                module.single { TelvonexNotificationsUseCase(get()) }
                // The DependencyProvider is downcast to AppDependencies. The container must
                // therefore hold an AppDependencies for that type, or the first resolve of
                // TelvonexManager throws ClassCastException.
                module.single {
                    val dependencies = get<DependencyProvider>() as AppDependencies
                    // The two bare get() calls are resolved from the constructor's parameter
                    // types. The session store and the device id key both come from the same
                    // AppDependencies object.
                    TelvonexManager(get(), dependencies.sessionStores.telvonex, get(), dependencies.deviceIdKey)
                }
                module.single { TelvonexSawSpinPushEventUseCase(get()) }
                module.single { TelvonexLeaderboardHolder(get()) }
                module.single { TelvonexWsHolder(get()) }
                module.single { ClearCookiesUseCase(get()) }
                // bind adds DeviceIdentifierProvider as a second lookup key for this one single.
                // As a result, get<DeviceIdentifierProvider>() and get<DeviceIdentifiers>() return
                // the same instance.
                module.single<DeviceIdentifiers>(
                    definition = ModuleDefinitions(2) as Definition<DeviceIdentifiers>
                ).bind(DeviceIdentifierProvider::class)
                module.single<NetworkCall>(
                    definition = ModuleDefinitions(3) as Definition<NetworkCall>
                ).bind(NetworkRequest::class)
                module.single<PostcodeLookupRepositoryImpl>(
                    definition = ModuleDefinitions(4) as Definition<PostcodeLookupRepositoryImpl>
                ).bind(PostcodeLookupRepository::class)
                // get<AccountRepository>() returns this NetworkAuthRepository single; resolving
                // the concrete type gives the same object.
                module.single<NetworkAuthRepository>(
                    definition = ModuleDefinitions(26) as Definition<NetworkAuthRepository>
                ).bind(AccountRepository::class)
                module.single<AuthenticationStatusSource>(
                    definition = ServiceDefinitionsOne(2, 11) as Definition<AuthenticationStatusSource>
                ).bind(AuthenticationStatusInterface::class)
                module.single<ContentRepositoryImpl>(
                    definition = ModuleDefinitions(27) as Definition<ContentRepositoryImpl>
                ).bind(CmsRepository::class)
                module.single<MarketingPreferencesRepositoryImpl>(
                    definition = ServiceDefinitionsOne(2, 14) as Definition<MarketingPreferencesRepositoryImpl>
                ).bind(MarketingPreferencesRepository::class)
                module.single<PushNotificationStatusRepository>(
                    definition = ServiceDefinitionsOne(2, 16) as Definition<PushNotificationStatusRepository>
                ).bind(PushNotificationStatusProvider::class)
                module.single<LifestyleCollectionRepository>(
                    definition = ServiceDefinitionsOne(2, 17) as Definition<LifestyleCollectionRepository>
                ).bind(CollectionRepository::class)
                module.single<RewardDetailRepository>(
                    definition = ServiceDefinitionsOne(2, 18) as Definition<RewardDetailRepository>
                ).bind(RewardRepository::class)
                module.single<PassRewardsRemoteSource>(
                    definition = ServiceDefinitionsOne(2, 19) as Definition<PassRewardsRemoteSource>
                ).bind(PassRewardsDataSource::class)
                module.single<SavingsSummaryFetcher>(
                    definition = ServiceDefinitionsOne(2, 20) as Definition<SavingsSummaryFetcher>
                ).bind(SavingsRepository::class)
                module.single<WebStorageSession>(
                    definition = ServiceDefinitionsOne(2, 15) as Definition<WebStorageSession>
                ).bind(LocalRepository::class)
                module.single<UserAddressRepositoryImpl>(
                    definition = ServiceDefinitionsOne(2, 1) as Definition<UserAddressRepositoryImpl>
                ).bind(UserAddressRepository::class)
                module.single<PrizeRepository>(
                    definition = ModuleDefinitions(5) as Definition<PrizeRepository>
                ).bind(LocalStore::class)
                module.single<SpotTheBallRepositoryImpl>(
                    definition = ModuleDefinitions(6) as Definition<SpotTheBallRepositoryImpl>
                ).bind(SpotTheBallRepository::class)
                module.single<SharedPreferencesWrapper>(
                    definition = ServiceDefinitionsOne(2, 4) as Definition<SharedPreferencesWrapper>
                ).bind(SharedPreferencesSource::class)
                module.single<TicketApiClient>(
                    definition = ServiceDefinitionsOne(2, 5) as Definition<TicketApiClient>
                ).bind(TicketRepository::class)
                module.single<PrizeInfoFetcher>(
                    definition = ServiceDefinitionsOne(2, 6) as Definition<PrizeInfoFetcher>
                ).bind(PrizeInfoRepository::class)
                module.single<WalletPageRepositoryImpl>(
                    definition = ServiceDefinitionsOne(2, 13) as Definition<WalletPageRepositoryImpl>
                ).bind(WalletPageRepository::class)
                // Registered with no bind and no name, so only a plain get<FirebaseRemoteConfig>()
                // reaches it.
                module.single<FirebaseRemoteConfig>(
                    definition = ModuleDefinitions(7) as Definition<FirebaseRemoteConfig>
                )
                module.single<RemoteConfigRepository>(
                    definition = ServiceDefinitionsOne(2, 7) as Definition<RemoteConfigRepository>
                ).bind(RemoteConfigDataSource::class)
                module.single<ReferAFriendRepositoryImpl>(
                    definition = ServiceDefinitionsOne(2, 8) as Definition<ReferAFriendRepositoryImpl>
                ).bind(ReferAFriendRepository::class)
                module.single<WinnersFeedRepository>(
                    definition = ServiceDefinitionsOne(2, 9) as Definition<WinnersFeedRepository>
                ).bind(WinnersFeedSource::class)
                module.single<EnvironmentRepositoryImpl>(
                    definition = ServiceDefinitionsOne(2, 10) as Definition<EnvironmentRepositoryImpl>
                ).bind(EnvironmentRepository::class)
                module.single<RemoteConfigRepository>(
                    definition = ModuleDefinitions(8) as Definition<RemoteConfigRepository>
                ).bind(RemoteConfigDataSource::class)
                module.single<ZenvotoRepositoryImpl>(
                    definition = ServiceDefinitionsOne(2, 12) as Definition<ZenvotoRepositoryImpl>
                ).bind(ZenvotoRepository::class)
                // The three sign-in singles are told apart only by their named qualifiers. A
                // caller must pass the same named(...) value to get() to reach a given one; an
                // unnamed get() finds none of them.
                module.single<FacebookAuthRepository>(
                    named("facebookSignIn"),
                    definition = ModuleDefinitions(9) as Definition<FacebookAuthRepository>
                ).bind(FeedLoader::class)
                module.single<GoogleAuthRepository>(
                    named("googleSignIn"),
                    definition = SwitchLambda(29) as Definition<GoogleAuthRepository>
                ).bind(SignInProvider::class)
                // Both this entry and the facebookSignIn entry bind FeedLoader. bind indexes the
                // extra type together with the definition's qualifier, so
                // get<FeedLoader>(named("twitterSignIn")) and
                // get<FeedLoader>(named("facebookSignIn")) stay distinct.
                module.single<FirebaseTokenRepository>(
                    named("twitterSignIn"),
                    definition = ModuleDefinitions(0) as Definition<FirebaseTokenRepository>
                ).bind(FeedLoader::class)
            }

            2 -> {
                val module = arg as Module
                // This consent single lives under the name AnalyticsUserConsent. The
                // FirebaseEventTracker below also binds AnalyticsConsent, but under its own
                // qualifier, so the two lookups do not collide.
                module.single<AnalyticsConsent>(
                    named("AnalyticsUserConsent"),
                    definition = ModuleDefinitions(10) as Definition<AnalyticsConsent>
                )
                // binds adds three lookup types at once, and each maps to the one
                // FirebaseEventTracker instance under the firebaseEventTracker name.
                module.single<FirebaseEventTracker>(
                    named("firebaseEventTracker"),
                    definition = ModuleDefinitions(17) as Definition<FirebaseEventTracker>
                ).binds(
                    arrayOf(
                        AnalyticsTracker::class,
                        AnalyticsConsent::class,
                        Analytics::class
                    )
                )
                // A third AnalyticsTracker entry. This one, FirebaseEventTracker and
                // AppsFlyerEventTracker each sit under a different name, so which tracker a caller
                // gets depends only on the qualifier it passes.
                module.single<AnalyticsTracker>(
                    named("appUpdateTelemetryTracker"),
                    definition = ModuleDefinitions(18) as Definition<AnalyticsTracker>
                )
                // The AppsFlyer single also answers to DeeplinkTracker, but only when it is asked
                // for with the appsFlyerEventTracker qualifier.
                module.single<AppsFlyerEventTracker>(
                    named("appsFlyerEventTracker"),
                    definition = ModuleDefinitions(19) as Definition<AppsFlyerEventTracker>
                ).binds(
                    arrayOf(
                        AnalyticsTracker::class,
                        DeeplinkTracker::class
                    )
                )
                module.single<AppsFlyerEventTrackerInterface>(
                    definition = ModuleDefinitions(20) as Definition<AppsFlyerEventTrackerInterface>
                )
                // Koin keys definitions by class, and type arguments are erased, so all three
                // List<Any> singles share the List key. The names trackers, botbTrackers and
                // trackersList are what keep them apart; dropping one name would put two of them
                // on the same key.
                module.single<List<Any>>(
                    named("trackers"),
                    definition = ModuleDefinitions(21) as Definition<List<Any>>
                )
                module.single<List<Any>>(
                    named("botbTrackers"),
                    definition = ModuleDefinitions(22) as Definition<List<Any>>
                )
                module.single<DepositPolicy>(
                    definition = ModuleDefinitions(23) as Definition<DepositPolicy>
                ).bind(Tracker::class)
                module.single<StorageBackedSource>(
                    definition = ModuleDefinitions(24) as Definition<StorageBackedSource>
                ).bind(AnalyticsSink::class)
                module.single<List<Any>>(
                    named("trackersList"),
                    definition = ModuleDefinitions(25) as Definition<List<Any>>
                )
                // A single CoroutineScope under appScope: every get(named("appScope")) returns the
                // same scope object, so anything launched in it is not tied to the resolving
                // caller.
                module.single<CoroutineScope>(
                    named("appScope"),
                    definition = ModuleDefinitions(11) as Definition<CoroutineScope>
                )
                // factory rather than single: each resolve runs the body again, so every caller
                // gets its own InstallReferrerClient, and no instance is cached by Koin.
                module.factory<InstallReferrerClient>(
                    definition = ModuleDefinitions(12) as Definition<InstallReferrerClient>
                )
                // Bound to InstallReferrerManagerInterface, so code asking for the interface
                // receives this one shared manager.
                module.single<InstallReferrerManager>(
                    definition = ServiceDefinitionsOne(2, 21) as Definition<InstallReferrerManager>
                ).bind(InstallReferrerManagerInterface::class)
                // get<AieValueProvider>() and get<AdTrackingStatusProvider>() both yield this
                // single instance.
                module.single<AdTrackingStatusProvider>(
                    definition = ServiceDefinitionsOne(2, 22) as Definition<AdTrackingStatusProvider>
                ).bind(AieValueProvider::class)
                module.single<OptimizeApiProviderInterface>(
                    definition = ModuleDefinitions(13) as Definition<OptimizeApiProviderInterface>
                )
                module.single<TrackingApi>(
                    definition = ModuleDefinitions(14) as Definition<TrackingApi>
                )
                module.single<SessionTokenRepositoryInterface>(
                    definition = ModuleDefinitions(15) as Definition<SessionTokenRepositoryInterface>
                )
                module.single<SessionTokenStore>(
                    definition = ServiceDefinitionsOne(2, 23) as Definition<SessionTokenStore>
                ).bind(SessionTokenProvider::class)
                // A factory bound to two types builds a separate PaymentApiRepository for each
                // resolve, so callers using SubscriptionRepository and callers using SubscriptionInitRepository
                // never share state.
                module.factory<PaymentApiRepository>(
                    definition = ModuleDefinitions(16) as Definition<PaymentApiRepository>
                ).binds(arrayOf(SubscriptionRepository::class, SubscriptionInitRepository::class))
            }

            // popUpTo with inclusive set removes every back-stack entry down to and including the
            // root graph's route, so nothing from that graph remains beneath the destination being
            // navigated to.
            3 -> ((arg) as NavOptionsBuilder).navigateTo(RootNavGraph)
            // Cases 3, 4, 6, 9 to 13 and 17 to 20 share exactly this body; only their ids differ.
            4 -> (arg as NavOptionsBuilder).navigateTo(RootNavGraph)
            // drawRoundRect keeps its default top-left of zero and its default size, so the
            // rectangle covers the whole draw area. Alpha 0.8 gives a black veil through which 20
            // percent of what lies beneath shows, and the corners have a 25-pixel radius.
            5 -> (arg as DrawScope).drawRoundRect(
                color = Color.Black.copy(alpha = 0.8f),
                cornerRadius = CornerRadius(25.0f, 25.0f)
            )

            6 -> (arg as NavOptionsBuilder).navigateTo(RootNavGraph)
            // Cases 7, 8 and 22 to 26 only cast the argument and have no other effect; a wrong
            // type throws ClassCastException.
            7 -> arg as DrawScope
            8 -> arg as String
            9 -> ((arg) as NavOptionsBuilder).navigateTo(RootNavGraph)
            10 -> ((arg) as NavOptionsBuilder).navigateTo(RootNavGraph)
            11 -> ((arg) as NavOptionsBuilder).navigateTo(RootNavGraph)
            12 -> (arg as NavOptionsBuilder).navigateTo(RootNavGraph)
            13 -> (arg as NavOptionsBuilder).navigateTo(RootNavGraph)
            // rotationZ is in degrees about the layer's transform origin, which defaults to its
            // centre, so -4 here and 3 in case 15 tilt the layer in opposite directions.
            14 -> (arg as GraphicsLayerScope).rotationZ = -4.0f
            15 -> (arg as GraphicsLayerScope).rotationZ = 3.0f
            // The target is the graph's start route rather than the graph itself, so entries below
            // that start route survive the pop.
            16 -> ((arg) as NavOptionsBuilder).navigateTo(RootNavGraph.startRoute)
            17 -> ((arg) as NavOptionsBuilder).navigateTo(RootNavGraph)
            18 -> ((arg) as NavOptionsBuilder).navigateTo(RootNavGraph)
            19 -> ((arg) as NavOptionsBuilder).navigateTo(RootNavGraph)
            20 -> (arg as NavOptionsBuilder).navigateTo(RootNavGraph)
            // The AppScreen overload is used here, so the Subscription entry is kept rather than
            // popped, because inclusive is left false.
            21 -> (arg as NavOptionsBuilder).navigateTo(Subscription(true))
            22 -> arg as NavEngineRegistry
            23 -> arg as PanelState
            24 -> arg as PanelState
            25 -> arg as PanelState
            26 -> arg as PanelState
            // arg!! throws NullPointerException when the argument is null, so a null never reaches
            // newClassCastException. Otherwise the Throwable it returns is thrown.
            27 -> throw SharedHelpers.newClassCastException(arg!!)
            28 -> throw SharedHelpers.newClassCastException(arg!!)
            else -> throw SharedHelpers.newClassCastException(arg!!)
        }
    }

    /** Clears the back stack up to and including [route]. */
    private fun NavOptionsBuilder.navigateTo(route: Route) = popUpTo(route.route) { inclusive = true }

    /** Clears the back stack up to [screen], keeping it. */
    private fun NavOptionsBuilder.navigateTo(screen: app.navigation3.AppScreen) {
        // When toDirection() yields null, the safe call skips popUpTo and the back stack is left
        // untouched.
        screen.toDirection()?.let { popUpTo(it.route) }
    }
}
