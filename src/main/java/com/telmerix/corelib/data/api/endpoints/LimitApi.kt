package com.telmerix.corelib.data.api.endpoints

import com.telmerix.corelib.domain.models.business.BaseResponseDto
import com.telmerix.corelib.domain.models.business.ConfirmRejectChangesDto
import com.telmerix.corelib.domain.models.business.ILimitsInfoDto
import com.telmerix.corelib.domain.models.business.LimitChangeDto
import com.telmerix.corelib.domain.models.business.LimitInfoDto
import com.telmerix.corelib.domain.models.business.PlayerSystemLimitFilterDto
import com.telmerix.corelib.domain.models.business.PlayerSystemLimitResultDto
import com.telmerix.corelib.domain.models.business.RealityCheckInfoDto
import com.telmerix.corelib.domain.models.business.RealityCheckIntervalDto

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface LimitApi {
    /**
     * Start player deposit limits update  Changes specified deposit limits for player
     * @param limitChangeDto List array of limits to change
     */
    @POST("v1/player/limit/deposit")
    suspend fun limitControllerDepositLimitsChange(
        @Body limitChangeDto: List<LimitChangeDto>,
        @Header("sw_referer") swReferer: String? = null, @Header("x-site-id") xSiteId: String? = null
    ): Response<ILimitsInfoDto>?

    /**
     * Confirm change  Confirm changes to any deposit limits for player
     * @param confirmRejectChangesDto Array of modified keys
     */
    @POST("v1/player/limit/deposit/confirm")
    suspend fun limitControllerDepositLimitsConfirm(
        @Body confirmRejectChangesDto: ConfirmRejectChangesDto, @Header("sw_referer") swReferer: String? = null, @Header("x-site-id") xSiteId: String? = null
    ): Response<BaseResponseDto>?

    /**
     * Find deposit limits  Finds the deposit limits for player
     */
    @GET("v1/player/limit/deposit")
    suspend fun limitControllerDepositLimitsInfo(@Header("sw_referer") swReferer: String? = null, @Header("x-site-id") xSiteId: String? = null): Response<ILimitsInfoDto>?

    /**
     * Reject change  Reject changes to any deposit limits for player
     * @param confirmRejectChangesDto Array of modified keys
     */
    @HTTP(hasBody = true, method = "DELETE", path = "v1/player/limit/deposit/confirm")
    suspend fun limitControllerDepositLimitsReject(
        @Body confirmRejectChangesDto: ConfirmRejectChangesDto, @Header("sw_referer") swReferer: String? = null, @Header("x-site-id") xSiteId: String? = null
    ): Response<BaseResponseDto>?

    /**
     * Find system limits  Finds the system limits for player
     * @param playerLimitSystemFilter Array to get limits
     */
    @POST("v1/player/limit/system/find")
    suspend fun limitControllerFindLimit(
        @Body playerLimitSystemFilter: PlayerSystemLimitFilterDto, @Header("sw_referer") swReferer: String? = null, @Header("x-site-id") xSiteId: String? = null
    ): Response<List<PlayerSystemLimitResultDto>>?

    /**
     * Start player game limits update  Changes specified game limits for player
     * @param limitChangeDto List array of limits to change
     * @param product Name of product
     */
    @POST("v1/player/limit/game")
    suspend fun limitControllerGameLimitsChange(
        @Body limitChangeDto: List<LimitChangeDto>,
        @Header("sw_referer") swReferer: String? = null, @Header("x-site-id") xSiteId: String? = null,
        @Query("product") product: String? = null
    ): Response<List<LimitInfoDto>>?

    /**
     * Find game limits  Finds the game limits for player
     * @param product Name of product
     */
    @GET("v1/player/limit/game")
    suspend fun limitControllerGameLimitsInfo(
        @Header("sw_referer") swReferer: String? = null, @Header("x-site-id") xSiteId: String? = null,
        @Query("product") product: String? = null
    ): Response<List<LimitInfoDto>>?

    /**
     * Start player purchase limits update  Changes specified purchase limits for player
     * @param limitChangeDto List array of limits to change
     */
    @POST("v1/player/limit/purchase")
    suspend fun limitControllerPurchaseLimitsChange(
        @Body limitChangeDto: List<LimitChangeDto>,
        @Header("sw_referer") swReferer: String? = null, @Header("x-site-id") xSiteId: String? = null
    ): Response<ILimitsInfoDto>?

    /**
     * Find purchase limits  Finds the purchase limits for player
     */
    @GET("v1/player/limit/purchase")
    suspend fun limitControllerPurchaseLimitsInfo(@Header("sw_referer") swReferer: String? = null, @Header("x-site-id") xSiteId: String? = null): Response<ILimitsInfoDto>?

    /**
     * Continue playing  Continue playing
     */
    @POST("v1/player/limit/realityCheck/continue")
    suspend fun limitControllerRealityCheckContinue(@Header("sw_referer") swReferer: String? = null, @Header("x-site-id") xSiteId: String? = null): Response<Unit>?

    /**
     * Find reality check info  Get current reality check info.
     */
    @GET("v1/player/limit/realityCheck")
    suspend fun limitControllerRealityCheckInfo(@Header("sw_referer") swReferer: String? = null, @Header("x-site-id") xSiteId: String? = null): Response<RealityCheckInfoDto>?

    /**
     * Change reality check interval  Change the interval time for player reality check
     * @param realityCheckIntervalDto Interval value for reality check
     */
    @PUT("v1/player/limit/realityCheckInfo")
    suspend fun limitControllerRealityCheckInterval(
        @Body realityCheckIntervalDto: RealityCheckIntervalDto,
        @Header("sw_referer") swReferer: String? = null, @Header("x-site-id") xSiteId: String? = null
    ): Response<RealityCheckIntervalDto>?

    /**
     * Get reality check interval  Get the interval time for player reality check
     */
    @GET("v1/player/limit/realityCheckInfo")
    suspend fun limitControllerRealityCheckInterval(@Header("sw_referer") swReferer: String? = null, @Header("x-site-id") xSiteId: String? = null): Response<RealityCheckIntervalDto>?

    /**
     * Reset reality check time  Reset reality check time for player
     */
    @POST("v1/player/limit/realityCheck/reset")
    suspend fun limitControllerRealityCheckReset(@Header("sw_referer") swReferer: String? = null, @Header("x-site-id") xSiteId: String? = null): Response<RealityCheckInfoDto>?

    /**
     * Start time limit timeout period  Start specified time limits timeout
     * @param limitChangeDto List array of limits to change
     */
    @POST("v1/player/limit/time")
    suspend fun limitControllerTimeLimitsChange(
        @Body limitChangeDto: List<LimitChangeDto>,
        @Header("sw_referer") swReferer: String? = null, @Header("x-site-id") xSiteId: String? = null
    ): Response<List<LimitInfoDto>>?

    /**
     * Find time limits  Finds the time limits for player
     */
    @GET("v1/player/limit/time")
    suspend fun limitControllerTimeLimitsInfo(@Header("sw_referer") swReferer: String? = null, @Header("x-site-id") xSiteId: String? = null): Response<List<LimitInfoDto>>?

}
