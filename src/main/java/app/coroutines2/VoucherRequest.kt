/*
 * Runs one repository request; on success it casts the value to WofStatus, emits it on the
 * inherited flow and returns it wrapped again, while a failure is returned unchanged and nothing
 * is emitted.
 */
package app.coroutines2

import app.logging.core.BasePlayer
import app.result.ApiResult
import com.melrorel.domain.entities.WofStatus
import kotlinx.coroutines.CoroutineScope
import repository.NetworkRequest

/**
 * Loads the wheel-of-fortune promotion status and publishes it on [flow].
 */
class VoucherRequest(
    private val wofRepository: NetworkRequest,
) : BasePlayer<Unit, WofStatus>(7) {

    override suspend fun loadAsync(params: Unit, scope: CoroutineScope?): ApiResult<WofStatus> =
        when (val result = wofRepository.execute()) {
            is ApiResult.Success -> {
                val status = result.value as WofStatus
                // Emitting comes before returning, so flow collectors see the status before the
                // caller gets the result.
                emit(status)
                ApiResult.Success(status)
            }
            is ApiResult.Failure -> result
        }

    suspend operator fun invoke(): ApiResult<WofStatus> = execute(Unit, null)
}
