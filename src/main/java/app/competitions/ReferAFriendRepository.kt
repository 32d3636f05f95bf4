package app.competitions

import app.result.ApiResult

/**
 * The refer-a-friend user details: getRafUserDetails reads them; updateRafUserDetails posts the first-time-use
 * flag (whether the info pop-up is to be updated) and reads them back.
 */
interface ReferAFriendRepository {
    suspend fun getRafUserDetails(): ApiResult<Any>

    suspend fun updateRafUserDetails(updateInfoPopUp: Boolean): ApiResult<Any>
}
