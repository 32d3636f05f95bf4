package app.di2

import app.competitions.FeedMarker
import app.competitions.FeedRepository
import app.competitions.LocalRepository
import app.competitions.LocalStore
import app.competitions.Account
import app.competitions.CacheSource
import app.competitions.CatalogRepositoryInterface
import app.competitions.CmsRepository
import app.competitions.FeedStateMarker
import app.competitions.Settings2
import app.analytics2.AnalyticsTracker
import app.analytics2.CacheStore
import app.analytics2.ChangeTracker
import app.analytics2.GetActiveCompetitionsUseCase
import analytics2.NetworkClient
import analytics2.KeyValueStorage
import app.competition2.CompetitionsLoader
import app.competition2.EnvironmentSaver
import app.competition2.EnvironmentSource
import app.competition2.ProfileCompletionUseCase
import app.competition2.AccountValidityUseCase
import app.prize.CompetitionFetchStep
import app.prize.UnitFetchStep
import app.prize.PrizeStatsStep
import app.prize.PrizeSpecStep
import app.prize.WatchStatsStep
import app.prize.PrizeDetailsUseCase
import app.lantalin.InstantWinsUseCase
import app.lantalin.LantaLinResultUseCase
import app.auth.SetLoggedOutStatusAction
import app.auth.SetAuthenticatedStatusAction
import app.cart.AddMultiTicketsAction
import app.cart.AddTicketsAction
import app.home.HeaderCompetitionGroupsViewModel
import app.navigation3.NavigationDispatcher
import app.telvonex.TelvonexWsHolderH
import app.telvonex.TelvonexWsHolderI
import app.telvonex.TelvonexWsHolderO
import app.telvonex.TelvonexUserResponseUseCase
import app.sync3.BlacklistUrlChecker
import app.sync3.GetPrizeByUrlUseCase
import app.repository.BotbPassCampaignFetcher
import app.repository.FetchSubscriptionP
import app.competition2.CartEmitter as CompetitionCartEmitter
import prizes.PrizeRepositoryHolderA
import prizes.PrizeRepositoryHolderB
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

/**
 * Koin definition lambdas merged into one class; [kind] selects which definition is built.
 */
class DefinitionFactory private constructor(@JvmField val kind: Int, arity: Int) :
    Lambda<Any?>(arity),
    Function2<Any?, Any?, Any?> {
    /**
     * Builds kind 29, which no branch matches, so this always yields the else-branch view model;
     * the argument only sets the arity.
     */
    constructor(i: Int) : this(29, i)

    /**
     * The Byte only tells this overload apart from the one above; arity is fixed at 2, the scope
     * plus definition parameters.
     */
    constructor(i: Int, b: Byte) : this(i, arity = 2)

    /**
     * Every dependency is fetched with no qualifier and no parameters, so each resolves the single
     * unqualified binding for its type, and a missing binding fails here rather than at
     * registration.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The first argument must be a Scope or this throws ClassCastException; the second, the
        // definition parameters, is never read.
        val scope = p1 as Scope
        // Any kind not listed, including 29 and negative values, falls through to the else branch.
        when (kind) {
            0 -> return CompetitionCartEmitter(feedMarker = scope.get(FeedMarker::class, null, null))
            1 -> return PrizeSpecStep(cached = scope.get(CacheSource::class, null, null))
            2 -> return InstantWinsUseCase(repository = scope.get(FeedStateMarker::class, null, null))
            3 -> return LantaLinResultUseCase(repository = scope.get(FeedStateMarker::class, null, null))
            4 -> return TelvonexUserResponseUseCase(client = scope.get(NetworkClient::class, null, null))
            5 -> return AddTicketsAction(marker = scope.get(FeedMarker::class, null, null))
            6 -> return PrizeRepositoryHolderB(feed = scope.get(FeedRepository::class, null, null))
            7 -> return AddMultiTicketsAction(marker = scope.get(FeedMarker::class, null, null))
            8 ->
                return SetLoggedOutStatusAction(
                    repository = scope.get(LocalStore::class, null, null)
                )
            9 ->
                return SetAuthenticatedStatusAction(
                    repository = scope.get(LocalStore::class, null, null)
                )
            10 ->
                return GetPrizeByUrlUseCase(
                    repository = scope.get(CacheSource::class, null, null),
                    activeUseCase = scope.get(GetActiveCompetitionsUseCase::class, null, null)
                )
            11 -> return CompetitionFetchStep(cached = scope.get(CacheStore::class, null, null))
            12 -> return PrizeStatsStep(cached = scope.get(CacheStore::class, null, null))
            13 -> return WatchStatsStep(cached = scope.get(CacheStore::class, null, null))
            // Needs the two status actions that kinds 9 and 8 build, so those types must be
            // resolvable from the same scope.
            14 ->
                return ProfileCompletionUseCase(
                    account = scope.get(Account::class, null, null),
                    authenticatedStatusAction = scope.get(SetAuthenticatedStatusAction::class, null, null),
                    loggedOutStatusAction = scope.get(SetLoggedOutStatusAction::class, null, null),
                    observeStorage = scope.get(KeyValueStorage::class, null, null)
                )
            15 -> return AccountValidityUseCase(account = scope.get(Account::class, null, null))
            16 -> return ChangeTracker(cached = scope.get(CacheSource::class, null, null))
            17 -> return PrizeRepositoryHolderA(feed = scope.get(FeedRepository::class, null, null))
            18 ->
                return BlacklistUrlChecker(repository = scope.get(CmsRepository::class, null, null))
            19 -> return PrizeDetailsUseCase(cached = scope.get(CacheSource::class, null, null))
            20 -> return TelvonexWsHolderO(client = scope.get(NetworkClient::class, null, null))
            21 -> return TelvonexWsHolderI(client = scope.get(NetworkClient::class, null, null))
            22 -> return FetchSubscriptionP(settings = scope.get(Settings2::class, null, null))
            23 -> return BotbPassCampaignFetcher(scope.get(Settings2::class, null, null))
            24 ->
                return EnvironmentSource(environmentRepository = scope.get(CatalogRepositoryInterface::class, null, null))
            25 -> return UnitFetchStep(cached = scope.get(CacheSource::class, null, null))
            26 -> return EnvironmentSaver(repository = scope.get(LocalRepository::class, null, null))
            27 -> {
                // The local repository is resolved, but the tracker does not keep it.
                scope.get<LocalRepository>(LocalRepository::class, null, null)
                return AnalyticsTracker(0)
            }
            28 -> return TelvonexWsHolderH(client = scope.get(NetworkClient::class, null, null))
            else ->
                return HeaderCompetitionGroupsViewModel(
                    competitionsLoader = scope.get(CompetitionsLoader::class, null, null),
                    dispatcher = scope.get(NavigationDispatcher::class, null, null)
                )
        }
    }
}
