/*
 * Lets LobbyRepository look up Koin services lazily by an integer code. Each invoke() calls Koin's
 * get on the owner for the type that the code picks: codes 0 to 5 each map to one service, and any
 * other code, negatives included, resolves ContentFetchAction.
 */
package app.home

import app.competition2.ContentFetchAction
import app.competition2.EnvironmentLoader
import config.ConfigHolder
import orders.OrderUseCase
import org.koin.core.component.get
import app.telvonex.TelvonexWsHolderG
import app.telvonex.TelvonexWsHolderH
import app.update.telemetry.UpdateManager

/**
 * Resolves one of the Koin services used by [LobbyRepository], picked by [service].
 */
internal class KoinServiceLookup(
    private val owner: LobbyRepository,
    private val service: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (service) {
            0 -> owner.get<EnvironmentLoader>()
            1 -> owner.get<ConfigHolder>()
            2 -> owner.get<UpdateManager>()
            3 -> owner.get<TelvonexWsHolderH>()
            4 -> owner.get<TelvonexWsHolderG>()
            5 -> owner.get<OrderUseCase>()
            else -> owner.get<ContentFetchAction>()
        }
    }
}
