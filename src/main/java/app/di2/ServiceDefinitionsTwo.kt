/*
 * Builds one of thirty use cases, actions and holders for Koin, chosen by the index given at
 * construction. Indexes 0 to 28 each have a branch, and any other value falls to the else branch.
 * invoke resolves each constructor argument from the Scope by class, with no qualifier, and
 * returns the new object without reading the ParametersHolder. The arity is fixed at two in the
 * primary constructor, with no second constructor as the first definitions class has. Every type
 * named in a get call, such as SubscriptionRepository, NetworkClient or UserAddressRepository,
 * must be registered itself, or that branch's resolution fails at the moment it is invoked.
 */
package app.di2

import analytics2.KeyValueStorage
import analytics2.NetworkClient
import app.analytics2.FirebaseRemoteConfigUseCase
import app.analytics2.WalletIdLookupFlow
import app.analytics2.PriceFormatter
import app.analytics2.StorageHolder
import app.analytics2.AnalyticsEventsHolder
import app.auth.SetProfileCompletedUseCase
import app.cart.ReleaseCartAction
import app.cart.PlayTorsaVikTicketsAction
import app.checkout.GetMarketingPreferencesUseCase
import app.checkout.SubmitMarketingPreferencesUseCase
import app.checkout.HideMarketingPreferencesUseCase
import app.competition2.ContentSnapshotUseCase
import app.competition2.ProfileCompletionUseCase
import app.competition2.UkUserCheck
import app.competition2.UserStatusFlow
import app.competitions.AccountRepository
import app.competitions.ReferAFriendRepository
import app.competitions.PostcodeLookupRepository
import app.competitions.AuthenticationStatusInterface
import app.competitions.MarketingPreferencesRepository
import app.competitions.CollectionRepository
import app.competitions.TicketRepository
import app.competitions.LocalRepository
import app.competitions.LocalStore
import app.competitions.SubscriptionRepository
import app.competitions.UserAddressRepository
import app.prize.GetPrizeUseCase
import app.referral2.ReferAFriendToggle
import app.referral2.ReferralWatcher
import app.rewards.actions.AddressDetailAction
import app.rewards.actions.RepositoryFetchAction
import app.telvonex.RaffleController
import app.telvonex.TelvonexWsHolderA
import app.telvonex.TelvonexWsHolderF
import app.telvonex.TelvonexWsHolderG
import app.repository.FetchContentCall
import app.repository.GetAllSubscriptionsUseCase
import app.repository.GetCurrentSubscriptionUseCase
import app.repository.GetFounderDetailsUseCase
import app.repository.GetFoundersUseCase
import app.repository.GetLeaderBoardUseCase
import app.repository.GetPlayedAndLostCompsUseCase
import app.repository.GetPreSubscriptionModalUseCase
import app.repository.GetReferralDetailsUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definitions, the one built being chosen by [index]. */
class ServiceDefinitionsTwo(val index: Int) : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
  /**
   * Each get passes null for the qualifier and the parameters; p2 is not used.
   */
  override fun invoke(p1: Scope, p2: ParametersHolder): Any = when(index) {
    // Unlike ServiceDefinitionsOne, index 0 has its own branch here instead of reaching the else
    // case.
    0 -> {
    GetCurrentSubscriptionUseCase(p1.get(SubscriptionRepository::class, null, null)) }
    1 -> {
    WalletIdLookupFlow(p1.get(PostcodeLookupRepository::class, null, null)) }
    2 -> {
    // This branch and branch 3 both resolve UserAddressRepository unqualified, so they are built
    // on the same definition.
    RepositoryFetchAction(p1.get(UserAddressRepository::class, null, null)) }
    3 -> {
    AddressDetailAction(p1.get(UserAddressRepository::class, null, null)) }
    4 -> {
    // This branch and branch 5 both take the unqualified LocalRepository definition.
    AnalyticsEventsHolder(p1.get(LocalRepository::class, null, null)) }
    5 -> {
    StorageHolder(p1.get(LocalRepository::class, null, null)) }
    6 -> {
    // Depends on KeyValueStorage, the same type that ServiceDefinitionsOne feeds to its
    // storage-backed branches.
    SetProfileCompletedUseCase(p1.get(KeyValueStorage::class, null, null)) }
    7 -> {
    GetPlayedAndLostCompsUseCase(p1.get(SubscriptionRepository::class, null, null)) }
    8 -> {
    FetchContentCall(p1.get(CollectionRepository::class, null, null)) }
    9 -> {
    GetFoundersUseCase(p1.get(SubscriptionRepository::class, null, null)) }
    10 -> {
    GetFounderDetailsUseCase(p1.get(SubscriptionRepository::class, null, null)) }
    11 -> {
    ReferAFriendToggle(p1.get(ReferAFriendRepository::class, null, null)) }
    12 -> {
    // The subscription use case branches all take the same unqualified SubscriptionRepository, so they share
    // whatever that one definition yields.
    GetReferralDetailsUseCase(p1.get(SubscriptionRepository::class, null, null)) }
    13 -> {
    GetLeaderBoardUseCase(p1.get(SubscriptionRepository::class, null, null)) }
    14 -> {
    // Branches 14, 20, 21, 22 and 23 all resolve the one unqualified NetworkClient definition, so
    // changing how NetworkClient is registered affects all five.
    TelvonexWsHolderG(p1.get(NetworkClient::class, null, null)) }
    15 -> {
    GetAllSubscriptionsUseCase(p1.get(SubscriptionRepository::class, null, null)) }
    16 -> {
    PlayTorsaVikTicketsAction(p1.get(TicketRepository::class, null, null)) }
    17 -> {
    // Same construction as index 28 of ServiceDefinitionsOne: a ContentSnapshotUseCase over the
    // CollectionRepository lookup.
    ContentSnapshotUseCase(p1.get(CollectionRepository::class, null, null)) }
    18 -> {
    GetPreSubscriptionModalUseCase(p1.get(SubscriptionRepository::class, null, null)) }
    19 -> {
    // The dependencies are fetched with no qualifier, in constructor order.
    UserStatusFlow(p1.get(ProfileCompletionUseCase::class, null, null), p1.get(FirebaseRemoteConfigUseCase::class, null, null), p1.get(UkUserCheck::class, null, null), p1.get(AuthenticationStatusInterface::class, null, null), p1.get(AccountRepository::class, null, null)) }
    20 -> {
    // Resolves NetworkClient first and then FirebaseRemoteConfigUseCase. The second type is also
    // one of UserStatusFlow's dependencies in branch 19.
    ReferralWatcher(p1.get(NetworkClient::class, null, null), p1.get(FirebaseRemoteConfigUseCase::class, null, null)) }
    21 -> {
    TelvonexWsHolderF(p1.get(NetworkClient::class, null, null)) }
    22 -> {
    RaffleController(p1.get(NetworkClient::class, null, null)) }
    23 -> {
    TelvonexWsHolderA(p1.get(NetworkClient::class, null, null)) }
    24 -> {
    // Uses LocalStore, a type separate from the LocalRepository that branches 4 and 5 resolve.
    GetPrizeUseCase(p1.get(LocalStore::class, null, null)) }
    25 -> {
    // Takes no constructor arguments, so this branch needs no other definition to be registered.
    PriceFormatter() }
    26 -> {
    // Resolves the same unqualified AccountRepository that branch 19 passes to UserStatusFlow.
    ReleaseCartAction(p1.get(AccountRepository::class, null, null)) }
    27 -> {
    // The three marketing-preferences use cases resolve the same unqualified MarketingPreferencesRepository definition.
    GetMarketingPreferencesUseCase(p1.get(MarketingPreferencesRepository::class, null, null)) }
    28 -> {
    SubmitMarketingPreferencesUseCase(p1.get(MarketingPreferencesRepository::class, null, null)) }
    else -> {
    // Covers index 29 and any index below 0 or above 29. An unexpected index therefore builds this
    // use case instead of raising an error.
    HideMarketingPreferencesUseCase(p1.get(MarketingPreferencesRepository::class, null, null)) }
  }
}
