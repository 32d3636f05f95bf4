/*
 * Saves one user address. loadAsync casts args to UserAddressDetail and passes on the repository's
 * saveAddress ApiResult as it is. manager is never read.
 */
package app.rewards.actions

import app.result.ApiResult
import app.competitions.UserAddressRepository
import app.logging.core.BasePlayer
import com.melrorel.domain.entities.passreward.UserAddressDetail
import kotlinx.coroutines.CoroutineScope

class AddressDetailAction(
    val repository: UserAddressRepository,
) : BasePlayer<Any?, Any?>(7) {

    override suspend fun loadAsync(args: Any?, manager: CoroutineScope?): ApiResult<Any?> {
        // args must be a UserAddressDetail, or the cast throws.
        val detail = args as UserAddressDetail
        return repository.saveAddress(detail)
    }
}
