package app.auth

import analytics2.KeyValueStorage
import app.result.ApiResult
import app.result.Success
import app.usecase.BaseUseCase
import kotlinx.coroutines.CoroutineScope

class SetProfileCompletedUseCase(
    private val storage: KeyValueStorage,
) : BaseUseCase<Unit, Boolean>() {

    override suspend fun execute(request: Unit, scope: CoroutineScope?): ApiResult<Boolean> {
        return Success(storage.set(key = "profile_completed", value = true))
    }
}
