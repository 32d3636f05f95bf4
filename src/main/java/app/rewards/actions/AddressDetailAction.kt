package app.rewards.actions

import app.result.ApiResult
import app.competitions.UserAddressRepository
import app.logging.core.BasePlayer
import app.network2.UserAddressRepositoryImpl
import com.melrorel.domain.entities.passreward.UserAddressDetail
import kotlinx.coroutines.CoroutineScope

class AddressDetailAction(
    val repository: UserAddressRepository,
) : BasePlayer<Any?, Any?>(7) {

    override suspend fun loadAsync(args: Any?, manager: CoroutineScope?): ApiResult<Any?> {
        // args must be a UserAddressDetail and the repository a UserAddressRepositoryImpl; either
        // wrong type throws.
        val detail = args as UserAddressDetail
        return (repository as UserAddressRepositoryImpl).saveAddress(detail)
    }
}
