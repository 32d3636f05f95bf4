/*
 * Builds one Koin definition per instance: the index fixed at construction picks a branch of a
 * single when, and invoke pulls that branch's constructor arguments from the given scope and
 * returns the new object. Because the class is a function of Scope and ParametersHolder, an
 * instance can be passed wherever Koin takes a definition lambda. Arguments are fetched in the
 * order written, so a dependency the scope cannot supply makes scope.get throw before the
 * constructor runs.
 */
package app.di2

import app.account.CompleteProfileCase
import app.account.StageEnvConfig
import app.analytics2.UserAgentProvider
import app.auth.CheckLocalSessionAction
import app.auth.EmailLoginUseCase
import app.auth.ReopenAccountUseCase
import app.auth.SocialLoginUseCase
import app.competition2.CompetitionsLoader
import app.competition2.StraplineTextsUseCase
import app.competitions.CollectionRepository
import app.competitions.CompetitionDataSource
import app.competitions.CmsRepository
import app.competitions.ZenvotoRepository
import app.competitions.PassRewardsDataSource
import app.competitions.RewardRepository
import app.competitions.AccountRepository
import app.competitions.LocalRepository
import app.competitions.LocalStore
import repository.NetworkRequest
import app.competitions.SubscriptionRepository
import app.competitions.SavingsRepository
import app.coroutines2.VoucherRequest
import analytics2.NetworkClient
import app.prize.CompetitionPrizesUseCase
import app.prize.StringFetchStep
import app.push.NotificationChannelSetup
import app.rewards.actions.RewardParamsAction
import app.rewards.actions.RewardsFetchAction
import app.rewards.actions.SavingsFetchAction
import app.rewards.actions.StateHolder
import app.repository.CancelSubscriptionUseCase
import app.repository.SnoozeSubCancellationUseCase
import app.repository.SnoozeSubPastDueUseCase
import app.telvonex.SessionTimer
import app.telvonex.TelvonexFeedHolder
import app.telvonex.TelvonexWsHolderA
import app.telvonex.TelvonexWsHolderB
import app.telvonex.TelvonexWsHolderC
import app.telvonex.TelvonexWsHolderD
import app.account.AccountStringCase
import app.account.CountryPrefixLoader
import ads.model.AdBannerRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

class SingleDefinitionsA(
  // Selects which single definition this instance builds.
  val index: Int,
) : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {
  /**
   * The parameters holder is never read, so nothing passed at injection time reaches these
   * constructors. Any index outside 0 to 28, negatives included, falls through to
   * SnoozeSubCancellationUseCase instead of failing.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = when (index) {
    // The two untyped scope.get() calls take their types from AdBannerRepository's second and
    // third constructor parameters, so changing those parameter types changes which definitions
    // this branch looks up.
    0 -> AdBannerRepository(
      scope.get<CollectionRepository>(),
      scope.get(),
      scope.get(),
    )
    1 -> StraplineTextsUseCase(
      scope.get<CollectionRepository>(),
    )
    // CompetitionsLoader needs a CompetitionDataSource, which index 11 of this same class can
    // build from CollectionRepository; the second argument's type is inferred from the
    // CompetitionsLoader constructor.
    2 -> CompetitionsLoader(
      scope.get<CompetitionDataSource>(),
      scope.get(),
    )
    3 -> VoucherRequest(
      scope.get<NetworkRequest>(),
    )
    // Indexes 4, 5, 6, 7 and 22 all ask the scope for NetworkClient by type, so all five depend on
    // that one definition being registered.
    4 -> TelvonexWsHolderC(
      scope.get<NetworkClient>(),
    )
    5 -> TelvonexWsHolderD(
      scope.get<NetworkClient>(),
    )
    6 -> {
      TelvonexFeedHolder(scope.get<NetworkClient>())
    }
    7 -> TelvonexWsHolderB(
      scope.get<NetworkClient>(),
    )
    8 -> {
      scope.get<CmsRepository>()
      StageEnvConfig(0)
    }
    9 -> CountryPrefixLoader(
      scope.get<CmsRepository>(),
    )
    10 -> AccountStringCase(
      scope.get<AccountRepository>(),
    )
    11 -> CompetitionDataSource(
      scope.get<CollectionRepository>(),
    )
    12 -> CompleteProfileCase(
      scope.get<AccountRepository>(),
    )
    13 -> UserAgentProvider(
      scope.get<LocalRepository>(),
    )
    // The second argument's type is inferred from CompetitionPrizesUseCase's constructor, as with
    // the other untyped gets.
    14 -> CompetitionPrizesUseCase(
      scope.get<LocalStore>(),
      scope.get(),
    )
    15 -> StringFetchStep(
      scope.get<LocalStore>(),
    )
    16 -> CheckLocalSessionAction(
      scope.get<LocalRepository>(),
    )
    17 -> EmailLoginUseCase(
      scope.get<AccountRepository>(),
    )
    18 -> ReopenAccountUseCase(
      scope.get<AccountRepository>(),
    )
    19 -> NotificationChannelSetup(
      scope.get<ZenvotoRepository>(),
    )
    20 -> SocialLoginUseCase(
      scope.get<AccountRepository>(),
    )
    21 -> RewardsFetchAction(
      scope.get<PassRewardsDataSource>(),
    )
    22 -> SessionTimer(
      scope.get<NetworkClient>(),
    )
    23 -> SavingsFetchAction(
      scope.get<SavingsRepository>(),
    )
    24 -> RewardParamsAction(
      scope.get<RewardRepository>(),
    )
    // Index 25 reads nothing from the scope, so it builds even when no other definitions are
    // registered.
    25 -> StateHolder()
    // When compares against constants, so listing 28 before 27 has no effect; no branch covers 26,
    // so index 26 also ends in the else branch and builds SnoozeSubCancellationUseCase.
    28 -> SnoozeSubPastDueUseCase(
      scope.get<SubscriptionRepository>(),
    )
    27 -> CancelSubscriptionUseCase(
      scope.get<SubscriptionRepository>(),
    )
    else -> SnoozeSubCancellationUseCase(
      scope.get<SubscriptionRepository>(),
    )
  }
}
