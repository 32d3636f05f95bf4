package app.competitions

import app.result.ApiResult
import com.melrorel.domain.entities.passreward.UserAddressDetail

/** The user's delivery address for pass rewards (UserAddressRepositoryImpl). */
interface UserAddressRepository {
    suspend fun getAddresses(): ApiResult<UserAddressDetail>

    suspend fun saveAddress(detail: UserAddressDetail): ApiResult<Unit>
}
