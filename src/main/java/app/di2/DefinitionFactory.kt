/*
 * Builds objects for a Koin module. Each instance carries a numeric kind, and invoking it with a
 * Koin Scope resolves the constructor arguments from that scope and returns a new object of the
 * type that kind selects. The two public constructors fix the kind and the arity, then invoke is
 * called with the scope as its first argument. No state is kept between calls, so each call builds
 * a fresh object.
 */
package app.di2

import app.competitions.TicketRepository
import app.competitions.WinnersFeedSource
import app.competitions.LocalRepository
import app.competitions.LocalStore
import app.competitions.AccountRepository
import app.competitions.AuthenticationStatusInterface
import app.competitions.EnvironmentRepository
import app.competitions.CmsRepository
import app.competitions.PrizeInfoRepository
import app.competitions.SubscriptionRepository
import app.analytics2.AnalyticsTracker
import app.analytics2.PriceFormatter
import app.analytics2.GetAdditionalPrizesUseCase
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
import app.telvonex.TelvonexReferralHolder
import app.telvonex.TelvonexSessionResponseUseCase
import app.telvonex.TelvonexUserResponseUseCase
import app.sync3.BlacklistUrlChecker
import app.sync3.GetPrizeByUrlUseCase
import app.repository.BotbPassCampaignFetcher
import app.repository.GetSubscriptionPostalEntryTextUseCase
import app.competition2.CartEmitter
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
     * Always yields kind 29, which no numbered branch matches, so the instance builds the
     * HeaderCompetitionGroupsViewModel. The argument only sets the arity passed to Lambda; for
     * example, DefinitionFactory(2) is a two-argument function of kind 29.
     */
    constructor(i: Int) : this(29, i)

    /**
     * The Byte only tells this overload apart from the one above and is never read. The argument
     * becomes the kind and the arity is fixed at 2; for example, DefinitionFactory(5, 0) builds
     * AddTicketsAction.
     */
    constructor(i: Int, b: Byte) : this(i, arity = 2)

    /**
     * The second argument is never read. Every branch returns at once, so no code runs after the
     * when.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // A first argument that is not a Scope fails here with ClassCastException before any
        // dependency is resolved.
        val scope = p1 as Scope
        // Kinds 0 to 28 each pick a fixed type. Any other value, including 29 and negative
        // numbers, falls through to the else branch. Each bare scope.get() infers the requested
        // type from the constructor parameter it fills.
        when (kind) {
            0 -> return CartEmitter(scope.get())
            1 -> return PrizeSpecStep(scope.get())
            2 -> return InstantWinsUseCase(scope.get())
            3 -> return LantaLinResultUseCase(scope.get())
            4 -> return TelvonexUserResponseUseCase(scope.get())
            5 -> return AddTicketsAction(scope.get())
            6 -> return PrizeRepositoryHolderB(scope.get())
            7 -> return AddMultiTicketsAction(scope.get())
            8 ->
                return SetLoggedOutStatusAction(
                    scope.get()
                )
            9 ->
                return SetAuthenticatedStatusAction(
                    scope.get()
                )
            // The two arguments are resolved one after the other, each by the type of the
            // parameter it fills.
            10 ->
                return GetPrizeByUrlUseCase(
                    scope.get(),
                    scope.get()
                )
            11 -> return CompetitionFetchStep(scope.get())
            12 -> return PrizeStatsStep(scope.get())
            13 -> return WatchStatsStep(scope.get())
            // The four dependencies are resolved left to right. If any has no definition in the
            // scope, Koin throws and nothing is built.
            14 ->
                return ProfileCompletionUseCase(
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get()
                )
            15 -> return AccountValidityUseCase(scope.get())
            16 -> return GetAdditionalPrizesUseCase(scope.get())
            17 -> return PrizeRepositoryHolderA(scope.get())
            18 ->
                return BlacklistUrlChecker(scope.get())
            19 -> return PrizeDetailsUseCase(scope.get())
            20 -> return TelvonexSessionResponseUseCase(scope.get())
            21 -> return TelvonexReferralHolder(scope.get())
            22 -> return GetSubscriptionPostalEntryTextUseCase(scope.get())
            // The requested type is named explicitly here, with no qualifier and no parameters,
            // instead of being inferred.
            23 -> return BotbPassCampaignFetcher(scope.get(SubscriptionRepository::class, null, null))
            24 ->
                return EnvironmentSource(scope.get())
            25 -> return UnitFetchStep(scope.get())
            26 -> return EnvironmentSaver(scope.get())
            27 -> {
                // The local repository is resolved, but the tracker does not keep it.
                scope.get<LocalRepository>(LocalRepository::class, null, null)
                // The lookup above still runs, so a scope without a LocalRepository definition
                // makes this branch throw before the tracker is built.
                return AnalyticsTracker(0)
            }
            // This is the last numbered kind. The else below serves kind 29 and resolves both
            // view-model dependencies by explicit class.
            28 -> return TelvonexWsHolderH(scope.get())
            else ->
                return HeaderCompetitionGroupsViewModel(
                    scope.get(CompetitionsLoader::class, null, null),
                    scope.get(NavigationDispatcher::class, null, null)
                )
        }
    }
}
