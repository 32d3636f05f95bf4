package app.competition2

import app.competitions.TicketRepository
import app.logging.core.BasePlayer
import app.result.ApiResult
import app.result.Success
import com.melrorel.domain.entities.responses.cart.CartResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Low-level class that fetches the current cart content and emits it to a shared flow.
 *
 * @property repository Repository interface for accessing cart data.
 */
class CartEmitter (private val repository: TicketRepository) : BasePlayer<Unit, CartResponse?>()  {

    /**
     * Any non-Success result emits null. The repository result is returned to the caller
     * unchanged.
     */
    override suspend fun loadAsync(params: Unit, scope: CoroutineScope?): ApiResult<CartResponse?> {
        return repository.getCart().also {
            if(it is Success) emit(it.value) else emit(null)
        }
    }

    /**
     * Home's competition group or tab changed ([groupTitle]): the cart is read again and emitted. The cart
     * holds no group, so the title only names the change.
     */
    suspend fun updateGroup(groupTitle: String) = loadAsync(Unit, null)
}
