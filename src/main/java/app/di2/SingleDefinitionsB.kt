/*
 * Supplies a second set of Koin definitions: an instance holds one index, and each invoke call
 * runs the matching branch, resolves that branch's dependencies from the scope and returns the
 * object built. Most branches wrap a single repository or store looked up by its explicit type,
 * while a few build with no dependencies at all. The ParametersHolder argument is never read, so
 * values given at injection time do not reach these constructors.
 */
package app.di2

import analytics2.KeyValueStorage
import app.auth.CredentialErrorMapper
import app.competition2.AuthenticationStatusHolder
import app.competition2.ContentFetchAction
import app.competition2.ContentListUseCase
import app.competition2.SharedPrefsMigration
import app.competition2.TimeEmitter
import app.competitions.AccountRepository
import app.competitions.AuthenticationStatusInterface
import app.competitions.CmsRepository
import app.competitions.CollectionRepository
import app.competitions.ZenvotoRepository
import app.competitions.PrizeInfoRepository
import app.competitions.LocalRepository
import app.competitions.LocalStore
import app.competitions.RemoteConfigDataSource
import app.competitions.SubscriptionRepository
import app.competitions.SpotTheBallRepository
import app.competitions.Tracker
import app.delivery.DeliveryStore
import app.delivery.DeliveryUseCase
import app.delivery.SubscriberCompetitionsContentUseCase
import app.delivery.OrderUseCase
import app.lantalin.LantaLinUseCase
import app.lantalin.RemoteCountUseCase
import app.prize.IntFetchStep
import app.prize.RewardTicketStep
import app.prize.SecondUnitFetchStep
import app.push.SetZenvotoContact
import app.repository.UpdateSubscriptionUpsellWidgetUseCase
import app.repository.ReactivateSubscriptionUseCase
import app.script.ScriptBridgeCallbacks
import app.account.UpdateAffiliateCase
import app.analytics2.FirebaseRemoteConfigUseCase
import app.analytics2.LocalRepoHolder
import app.analytics2.DeeplinkStore
import stb.lookup.SpotTheBallCodeLookup
import stb.lookup.SpotTheBallStringLookup
import stb.lookup.SpotTheBallEntryLookup
import stb.lookup.SpotTheBallIndexLookup
import stb.lookup.SpotTheBallTicketLookup
import stb.lookup.StbEntryLookup
import app.competition2.FilterSection
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

class SingleDefinitionsB(
  // Selects which single definition this instance builds.
  val index: Int,
) : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {
  /**
   * Every index from 0 to 28 has its own branch; any other value, negatives included, reaches else
   * and builds SecondUnitFetchStep rather than failing.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = when (index) {
    0 -> DeliveryUseCase(
      scope.get<CollectionRepository>(),
    )
    1 -> OrderUseCase(
      scope.get<CollectionRepository>(),
    )
    2 -> DeliveryStore(
      scope.get<CollectionRepository>(),
    )
    3 -> ContentListUseCase(
      scope.get<CollectionRepository>(),
    )
    4 -> SubscriberCompetitionsContentUseCase(
      scope.get<CollectionRepository>(),
    )
    5 -> UpdateSubscriptionUpsellWidgetUseCase(
      scope.get<SubscriptionRepository>(),
    )
    6 -> ReactivateSubscriptionUseCase(
      scope.get<SubscriptionRepository>(),
    )
    // TimeEmitter here and CredentialErrorMapper at index 21 take nothing from the scope, so these
    // two branches succeed even in an empty scope.
    7 -> TimeEmitter()
    8 -> LocalRepoHolder(
      scope.get<LocalRepository>(),
    )
    9 -> FirebaseRemoteConfigUseCase(
      scope.get<RemoteConfigDataSource>(),
    )
    10 -> DeeplinkStore(
      scope.get<LocalRepository>(),
    )
    11 -> {
      scope.get<CmsRepository>()
      FilterSection.Companion
      FilterSection(0)
    }
    12 -> ScriptBridgeCallbacks(
      scope.get<Tracker>(),
    )
    13 -> IntFetchStep(
      scope.get<LocalStore>(),
    )
    14 -> ContentFetchAction(
      scope.get<CollectionRepository>(),
    )
    15 -> LantaLinUseCase(
      scope.get<PrizeInfoRepository>(),
    )
    16 -> RemoteCountUseCase(
      scope.get<PrizeInfoRepository>(),
    )
    // The untyped second get takes its type from UpdateAffiliateCase's second constructor
    // parameter.
    17 -> UpdateAffiliateCase(
      scope.get<AccountRepository>(),
      scope.get(),
    )
    // Indexes 18, 20, 22, 23, 24 and 26 all resolve SpotTheBallRepository, so a missing definition
    // for it breaks all six lookups at once.
    18 -> SpotTheBallCodeLookup(
      scope.get<SpotTheBallRepository>(),
    )
    // Only the first argument names its type; the other two are inferred from
    // SharedPrefsMigration's constructor and resolved left to right after KeyValueStorage.
    19 -> SharedPrefsMigration(
      scope.get<KeyValueStorage>(),
      scope.get(),
      scope.get(),
    )
    20 -> SpotTheBallStringLookup(
      scope.get<SpotTheBallRepository>(),
    )
    21 -> CredentialErrorMapper(7)
    22 -> SpotTheBallTicketLookup(
      scope.get<SpotTheBallRepository>(),
    )
    23 -> SpotTheBallEntryLookup(
      scope.get<SpotTheBallRepository>(),
    )
    24 -> SpotTheBallIndexLookup(
      scope.get<SpotTheBallRepository>(),
    )
    // This resolves by the interface type, so the scope needs a definition bound to
    // AuthenticationStatusInterface, not just to some class that implements it.
    25 -> AuthenticationStatusHolder(
      scope.get<AuthenticationStatusInterface>(),
    )
    26 -> StbEntryLookup(
      scope.get<SpotTheBallRepository>(),
    )
    // Index 13, this branch and the else fallback all read LocalStore, so an out-of-range index
    // still needs LocalStore registered.
    27 -> RewardTicketStep(
      scope.get<LocalStore>(),
    )
    28 -> SetZenvotoContact(
      scope.get<ZenvotoRepository>(),
    )
    else -> SecondUnitFetchStep(
      scope.get<LocalStore>(),
    )
  }
}
