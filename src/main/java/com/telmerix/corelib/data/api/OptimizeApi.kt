/*
 * Declares Retrofit endpoints for server-to-server attribution calls. One suspend call posts a
 * conversion request and returns affiliate data. One call sends form-style conversion data with a
 * body. One call records a named event for an advertiser via path segments.
 */
package com.telmerix.corelib.data.api

import okhttp3.RequestBody
import okhttp3.ResponseBody
import optimize.tracking.OptimizeAffiliateData
import optimize.tracking.TrackConversionRequest
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Apis that are required for attribution from `Server-to-Server`.
 */
interface OptimizeApi {

    /**
     * The suspend function returns Response, so HTTP error statuses come back to the caller rather
     * than being thrown. The token is sent unchanged as the Authorization value.
     */
    @POST("track/mobile")
    suspend fun trackMobile(
        @Body
        conversionData: TrackConversionRequest,
        @Header("Authorization") token: String
    ): Response<OptimizeAffiliateData>

    /**
     * These static headers go on every request to this endpoint, alongside the query parameters
     * and the body.
     */
    @POST("hit")
    @Headers(
        "accept: application/json",
        "content-type: application/x-www-form-urlencoded",
        "contentType: application/x-www-form-urlencoded",
        "responseType: ResponseType.json"
    )
    /**
     * It returns a Call, so nothing is sent until the caller executes or enqueues it. Retrofit
     * turns the payload map into a single query value through its string conversion.
     */
    fun sendConversionData(
        @Query("advId") advId: String,
        @Query("optimize_token") optimizeToken: String,
        @Query("kind") kind: String,
        @Query("type") type: String,
        @Query("provider") provider: String,
        @Query("auth_token") authToken: String,
        @Query("platform") platform: String,
        @Query("screen_name") screenName: String?,
        @Query("appsflyer_payload") appsFlyerPayload: Map<String, @JvmSuppressWildcards Any>,
        @Body conversionData: RequestBody
    ): Call<ResponseBody>

    /**
     * Retrofit omits nullable query parameters such as n_clid, internal_test and screen_name when
     * they are null. The properties map adds one query parameter per entry.
     */
    @GET("punch/{advId}/{event}")
    fun sendEvents(
        @Path("advId") advId: String,
        @Path("event") event: String,
        @Query("n_clid") clickId: String?,
        @Query("auth_token") authToken: String,
        @Query("internal_test") internalTest: Int?,
        @Query("platform") platform: String,
        @Query("screen_name") screenName: String?,
        @Query("appsflyer_payload") appsFlyerPayload: Map<String, Any>,
        @QueryMap properties: Map<String, String>?,
    ): Response<ResponseBody>

}
