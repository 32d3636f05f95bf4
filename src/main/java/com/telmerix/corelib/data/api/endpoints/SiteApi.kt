/*
 * Declares the site-level HTTP calls as Retrofit suspend functions: games, vendors, categories,
 * search history, promotions, jackpot statistics, contact form, init info and the
 * insufficient-funds check. Each method returns a Response wrapper, so non-2xx replies come back
 * as values and the caller must check isSuccessful and the body. Most calls take optional
 * sw_referer and x-site-id headers. A header or query argument left null is omitted from the
 * request.
 */
package com.telmerix.corelib.data.api.endpoints

import com.telmerix.corelib.domain.models.NeveuCountResponseDto
import com.telmerix.corelib.domain.models.SiteInitInfoResponseDto
import com.telmerix.corelib.domain.models.business.BaseResponseDto
import com.telmerix.corelib.domain.models.business.CategoryResponseDto
import com.telmerix.corelib.domain.models.business.CheckInsufficientFundsGameRequestDto
import com.telmerix.corelib.domain.models.business.ContactUsRequestDto
import com.telmerix.corelib.domain.models.business.GamesResponseDto
import com.telmerix.corelib.domain.models.business.InsufficientFundsForGameResponseDto
import com.telmerix.corelib.domain.models.business.JackPotStatisticsResponseDto
import com.telmerix.corelib.domain.models.business.SearchHistoryResponseDto
import com.telmerix.corelib.domain.models.business.VendorDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import java.math.BigDecimal

/**
 * Paths without a leading slash resolve relative to the base URL's path.
 */
interface SiteApi {
    /**
     * This call takes no x-site-id header. Its path goes through auth-proxy instead of the v1/site
     * prefix.
     */
    @POST("auth-proxy/payment-notification/v1/insufficient-funds/check")
    suspend fun checkInsufficientFundsForGame(
        @Header("sw_referer") swReferer: String? = null,
        @Body checkInsufficientFundsRequest: CheckInsufficientFundsGameRequestDto
    ): Response<InsufficientFundsForGameResponseDto>

    /**
     * The leading slash makes this path resolve from the host root, so any path segment in the
     * base URL is dropped. The sibling GET for the same history has no slash.
     */
    @DELETE("/v1/player/search/history")
    suspend fun deleteSearchHistory(
        @Header("sw_referer") swReferer: String? = null,
        @Header("x-site-id") xSiteId: String? = null
    ): Response<BaseResponseDto>

    @GET("v1/site/games/vendors")
    suspend fun getGameVendors(
        @Header("sw_referer") swReferer: String? = null,
        @Header("x-site-id") xSiteId: String? = null
    ): Response<List<VendorDto>>

    @GET("v1/player/search/history")
    suspend fun getSearchHistory(
        @Header("sw_referer") swReferer: String? = null,
        @Header("x-site-id") xSiteId: String? = null
    ): Response<SearchHistoryResponseDto>

    @GET("v1/site/promotions/neveu-campaign/count")
    suspend fun promotionsNeveuCampaignCount(
        @Header("sw_referer") swReferer: String? = null,
        @Header("x-site-id") xSiteId: String? = null
    ): Response<NeveuCountResponseDto>

    /**
     * Only categories is required. For example, offset 20 with limit 10 sends offset=20&limit=10.
     * A null sort or providerId leaves that parameter out.
     */
    @GET("v2/site/category")
    suspend fun siteControllerCategory(
        @Query("categories") categories: String,
        @Header("sw_referer") swReferer: String? = null,
        @Header("x-site-id") xSiteId: String? = null,
        @Query("isMobileApp") isMobileApp: Boolean? = null,
        @Query("offset") offset: BigDecimal? = null,
        @Query("limit") limit: Int? = null,
        @Query("providerId") providerId: String? = null,
        @Query("sort") sort: String? = null
    ): Response<CategoryResponseDto>

    @POST("v1/site/contactus")
    suspend fun siteControllerContactUs(
        @Body contactUsRequestDto: ContactUsRequestDto,
        @Header("sw_referer") swReferer: String? = null,
        @Header("x-site-id") xSiteId: String? = null
    ): Response<BaseResponseDto>

    /**
     * isMobileApp defaults to true here, so isMobileApp=true is sent unless the caller passes
     * false. In siteControllerCategory a null value omits it instead.
     */
    @GET("v1/site/games")
    suspend fun siteControllerGamesList(
        @Header("sw_referer") swReferer: String? = null,
        @Header("x-site-id") xSiteId: String? = null,
        @Query("isMobileApp") isMobileApp: Boolean = true
    ): Response<GamesResponseDto>

    /**
     * The site is passed as a siteId query parameter here, not as the x-site-id header.
     */
    @GET("v1/site/jackpot-statistics")
    suspend fun siteControllerJackpotStatistics(
        @Header("sw_referer") swReferer: String? = null,
        @Query("siteId") siteId: String? = null
    ): Response<JackPotStatisticsResponseDto>

    @GET("v1/site/initInfo")
    suspend fun siteInitInfo(
        @Header("sw_referer") swReferer: String? = null,
        @Header("x-site-id") xSiteId: String? = null
    ): Response<SiteInitInfoResponseDto>

}
