/*
 * Builds one of twenty-nine app services for Koin. The index fixed at construction decides which:
 * branches 1 to 28 each name a class, and every other index, 0 included, falls to the else branch.
 * Each call to invoke resolves the chosen class's constructor arguments from the given Scope by
 * type alone, then constructs and returns the object, and the ParametersHolder plays no part. Most
 * branches wrap the ApiServices definition, so those services all depend on how that one type is
 * registered. Only this when ties an index to a service, so renumbering a branch changes what
 * every registration using that index receives.
 */
package app.di2

import android.content.Context
import analytics2.KeyValueStorage
import analytics2.DeviceIdentifierProvider
import analytics2.SessionTokenRepositoryInterface
import analytics2.AieValueProvider
import attribution.AdTrackingStatusProvider
import attribution.SessionTokenStore
import app.competition2.ClockTicker
import app.competition2.ContentSnapshotUseCase
import app.competitions.CollectionRepository
import app.competitions.SubscriptionRepository
import app.competitions.RewardRepository
import app.config2.ApiServices
import app.content2.LifestyleCollectionRepository
import app.repository.GetInvoicesUseCase
import app.repository.PaymentSessionManager
import app.repository.GetManagementPageUseCase
import app.repository.SubscriptionInitRepository
import app.rewards.actions.SuspendStringAction
import com.android.installreferrer.api.InstallReferrerClient
import com.melrorel.data.winnersfeed.WinnersFeedRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.telmerix.corelib.data.eventLogger.InstallReferrerManager
import com.telmerix.corelib.data.repositoryimpl.PushNotificationStatusRepository
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.network2.ReferAFriendRepositoryImpl
import app.network2.EnvironmentRepositoryImpl
import app.network2.ZenvotoRepositoryImpl
import app.network2.AuthenticationStatusSource
import app.network2.NetworkCall
import app.network2.MarketingPreferencesRepositoryImpl
import app.network2.PassRewardsRemoteSource
import app.network2.PrizeInfoFetcher
import app.network2.RemoteConfigRepository
import app.network2.RewardDetailRepository
import app.network2.SavingsSummaryFetcher
import app.network2.SharedPreferencesWrapper
import app.network2.SpotTheBallRepositoryImpl
import app.network2.TicketApiClient
import app.network2.UserAddressRepositoryImpl
import app.network2.WalletPageRepositoryImpl
import app.network2.WebStorageSession

/** Koin definitions, the one built being chosen by [index]. */
class ServiceDefinitionsOne(arity: Int, val index: Int) : Lambda<Any>(arity), Function2<Scope, ParametersHolder, Any> {
  /**
   * Fixes the arity at 2, matching the two arguments, Scope and ParametersHolder, that invoke
   * takes.
   */
  constructor(index: Int) : this(2, index)

  /**
   * Each get passes null for the qualifier and the parameters; p2 is never forwarded to get.
   */
  override fun invoke(p1: Scope, p2: ParametersHolder): Any = when(index) {
    // Numbering starts at 1 here, so an index of 0 builds the else branch's
    // GetManagementPageUseCase rather than failing.
    1 -> {
    UserAddressRepositoryImpl(p1.get(ApiServices::class, null, null)) }
    2 -> {
    NetworkCall(p1.get(ApiServices::class, null, null)) }
    3 -> {
    SpotTheBallRepositoryImpl(p1.get(ApiServices::class, null, null)) }
    4 -> {
    // Context is resolved from the scope like any other type, so the Koin setup must register a
    // Context definition.
    SharedPreferencesWrapper(p1.get(Context::class, null, null)) }
    5 -> {
    TicketApiClient(p1.get(ApiServices::class, null, null)) }
    6 -> {
    PrizeInfoFetcher(p1.get(ApiServices::class, null, null)) }
    7 -> {
    // The three String arguments are looked up identically, by the same class with no qualifier,
    // so each receives whatever the single unqualified String definition provides.
    RemoteConfigRepository(p1.get(FirebaseRemoteConfig::class, null, null), p1.get(String::class, null, null), p1.get(String::class, null, null), p1.get(String::class, null, null)) }
    8 -> {
    ReferAFriendRepositoryImpl(p1.get(ApiServices::class, null, null)) }
    9 -> {
    WinnersFeedRepository(p1.get(ApiServices::class, null, null)) }
    10 -> {
    EnvironmentRepositoryImpl(p1.get(ApiServices::class, null, null)) }
    11 -> {
    // Takes no constructor arguments, so nothing is resolved from the scope and this branch works
    // even when no other definition exists.
    AuthenticationStatusSource() }
    12 -> {
    ZenvotoRepositoryImpl(p1.get(ApiServices::class, null, null)) }
    13 -> {
    WalletPageRepositoryImpl(p1.get(ApiServices::class, null, null)) }
    14 -> {
    MarketingPreferencesRepositoryImpl(p1.get(ApiServices::class, null, null)) }
    15 -> {
    // Depends on KeyValueStorage rather than ApiServices, as branch 23 also does.
    WebStorageSession(p1.get(KeyValueStorage::class, null, null)) }
    16 -> {
    PushNotificationStatusRepository(p1.get(Context::class, null, null)) }
    17 -> {
    LifestyleCollectionRepository(p1.get(ApiServices::class, null, null)) }
    18 -> {
    RewardDetailRepository(p1.get(ApiServices::class, null, null)) }
    19 -> {
    PassRewardsRemoteSource(p1.get(ApiServices::class, null, null)) }
    20 -> {
    SavingsSummaryFetcher(p1.get(ApiServices::class, null, null)) }
    21 -> {
    // InstallReferrerClient must itself be a registered definition, or the lookup fails when this
    // branch runs.
    InstallReferrerManager(p1.get(InstallReferrerClient::class, null, null)) }
    22 -> {
    AdTrackingStatusProvider(p1.get(DeviceIdentifierProvider::class, null, null)) }
    23 -> {
    // Arguments are resolved left to right in constructor order, so a missing definition for the
    // first type stops resolution before the other two are looked up.
    SessionTokenStore(p1.get(KeyValueStorage::class, null, null), p1.get(SessionTokenRepositoryInterface::class, null, null), p1.get(AieValueProvider::class, null, null)) }
    24 -> {
    SuspendStringAction(p1.get(RewardRepository::class, null, null)) }
    25 -> {
    // Like branch 11, it is built with no arguments from the scope.
    ClockTicker() }
    26 -> {
    GetInvoicesUseCase(p1.get(SubscriptionRepository::class, null, null)) }
    27 -> {
    PaymentSessionManager(p1.get(SubscriptionInitRepository::class, null, null)) }
    28 -> {
    // Builds the same class from the same CollectionRepository lookup as index 17 of
    // ServiceDefinitionsTwo.
    ContentSnapshotUseCase(p1.get(CollectionRepository::class, null, null)) }
    else -> {
    // Reached for index 0 and any index above 28 or below 1, so an out-of-range index never raises
    // an error here and quietly yields this use case instead.
    GetManagementPageUseCase(p1.get(SubscriptionRepository::class, null, null)) }
  }
}
