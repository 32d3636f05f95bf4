/*
 * Resolves one Koin dependency for a PrizeDetailViewModel, picked by an integer kind, as a
 * no-argument function returning Any. Each call looks the object up again, using the receiver's
 * own scope when it is a KoinScopeComponent and the root scope otherwise. Callers must cast the
 * result to the type that matches the kind they passed.
 */
package app.home

import app.analytics2.PriceFormatter
import app.analytics2.GetAdditionalPrizesUseCase
import app.auth.CheckLocalSessionAction
import app.competition2.CartEmitter
import app.competition2.ProfileCompletionUseCase
import app.competition2.StraplineTextsUseCase
import app.competition2.TimeEmitter
import app.prize.IntFetchStep
import app.prize.PrizeSpecStep
import app.prize.PrizeStatsStep
import app.prize.RewardTicketStep
import app.prize.WatchStatsStep
import org.koin.core.component.KoinScopeComponent

class KoinServiceProvider(val kind: Int, val receiver: PrizeDetailViewModel) : Function0<Any> {
    /**
     * Takes the same arguments in swapped order, so either order builds the same provider.
     */
    constructor(receiver: PrizeDetailViewModel, kind: Int) : this(kind, receiver)

    override fun invoke(): Any {
        val scope = if (receiver is KoinScopeComponent) {
            receiver.scope
        } else {
            receiver.getKoin().scopeRegistry.rootScope
        }
        // Kinds 0 to 10 map to fixed types; any other value, such as 11 or -1, falls through to
        // ProfileCompletionUseCase.
        return when (kind) {
            0 -> scope.get<GetAdditionalPrizesUseCase>(null, null)
            1 -> scope.get<PriceFormatter>(null, null)
            2 -> scope.get<StraplineTextsUseCase>(null, null)
            3 -> scope.get<IntFetchStep>(null, null)
            4 -> scope.get<RewardTicketStep>(null, null)
            5 -> scope.get<CheckLocalSessionAction>(null, null)
            6 -> scope.get<PrizeSpecStep>(null, null)
            7 -> scope.get<TimeEmitter>(null, null)
            8 -> scope.get<PrizeStatsStep>(null, null)
            9 -> scope.get<CartEmitter>(null, null)
            10 -> scope.get<WatchStatsStep>(null, null)
            else -> scope.get<ProfileCompletionUseCase>(null, null)
        }
    }
}
