package app.competitions

import app.result.ApiResult

/**
 * The refer-a-friend user details: callApi reads them; callApiWithFlag posts the first-time-use
 * flag (whether the info pop-up is to be updated) and reads them back.
 */
interface ApiCall {
    suspend fun callApi(): ApiResult<Any>

    suspend fun callApiWithFlag(updateInfoPopUp: Boolean): ApiResult<Any>
}
