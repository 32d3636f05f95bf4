package app.competitions

import app.result.ApiResult

/** Looks up the UK addresses of a postcode on the site API. */
interface PostcodeLookupRepository {
    suspend fun execute(postcode: String): ApiResult<Any>
}
