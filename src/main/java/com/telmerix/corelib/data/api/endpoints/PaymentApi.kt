/*
 * Declares a Retrofit service for player payment calls: bank transfer, withdrawal and its
 * cancellation, payment info, and stored payment methods. Retrofit turns each suspend function
 * into an HTTP request, filling the body, path, query and header slots from its arguments. Each
 * call returns a Response, so the caller reads the status code and body itself. Every call takes
 * optional sw_referer and x-site-id headers, and no call relies on another having run first.
 */
package com.telmerix.corelib.data.api.endpoints

import com.telmerix.corelib.domain.models.business.BankTransferRequestDto
import com.telmerix.corelib.domain.models.business.BaseResponseDto
import com.telmerix.corelib.domain.models.business.BulkCancelWithdrawRequest
import com.telmerix.corelib.domain.models.business.BulkCancelWithdrawResponse
import com.telmerix.corelib.domain.models.business.CommonPaymentRequestDto
import com.telmerix.corelib.domain.models.business.CommonPaymentResponseDto
import com.telmerix.corelib.domain.models.business.CreatePaymentMethodRequestDto
import com.telmerix.corelib.domain.models.business.CreatePaymentMethodResponseDto
import com.telmerix.corelib.domain.models.business.MethodsResponseDto
import com.telmerix.corelib.domain.models.business.PaymentInfoInitDto
import com.telmerix.corelib.domain.models.business.PreWithdrawResponseDto
import com.telmerix.corelib.domain.models.business.StoredPaymentMethodResponseDto
import com.telmerix.corelib.domain.models.business.UpdatePaymentMethodRequestDto
import com.telmerix.corelib.domain.models.business.WithdrawConfirmationResponseDto
import com.telmerix.corelib.domain.models.business.WithdrawPaymentRequestDto

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths have no leading slash, so Retrofit resolves them against the base URL's path instead of
 * replacing it. A non-2xx status does not throw. It comes back in the Response with a null body
 * and an error body, while network failures still throw from the suspend call.
 */
interface PaymentApi {

    /**
     * Retrofit leaves null header arguments off the request, so the defaults send neither header.
     */
    @POST("v1/player/payment/bankTransfer")
    suspend fun paymentControllerBankTransfer(
        @Body bankTransferRequestDto: BankTransferRequestDto,
        @Header("sw_referer") swReferer: String? = null,
        @Header("x-site-id") xSiteId: String? = null
    ): Response<WithdrawConfirmationResponseDto>

    @POST("v1/player/payment/bulkCancelWithdraws")
    suspend fun paymentControllerBulkCancelWithdraws(
        @Body bulkCancelWithdrawRequest: BulkCancelWithdrawRequest,
        @Header("sw_referer") swReferer: String? = null,
        @Header("x-site-id") xSiteId: String? = null
    ): Response<BulkCancelWithdrawResponse>

    /**
     * The reference is sent in the query string of a POST that has no body.
     */
    @POST("v1/player/payment/cancelWithdraw")
    suspend fun paymentControllerCancelWithdraw(
        @Query("reference") reference: String,
        @Header("sw_referer") swReferer: String? = null,
        @Header("x-site-id") xSiteId: String? = null
    ): Response<WithdrawConfirmationResponseDto>

    /**
     * This shares its path with the GET below, so only the HTTP method separates creating from
     * listing.
     */
    @POST("v1/player/payment/storedPaymentMethod")
    suspend fun paymentControllerCreateStoredPaymentMethod(
        @Body createPaymentMethodRequestDto: CreatePaymentMethodRequestDto,
        @Header("sw_referer") swReferer: String? = null,
        @Header("x-site-id") xSiteId: String? = null
    ): Response<StoredPaymentMethodResponseDto>

    @GET("v1/player/payment/storedPaymentMethod")
    suspend fun paymentControllerGetStoredPaymentMethods(
        @Header("sw_referer") swReferer: String? = null,
        @Header("x-site-id") xSiteId: String? = null
    ): Response<CreatePaymentMethodResponseDto>

    /**
     * Any of the seven optional arguments left null is dropped from the request. So affiliate_id,
     * affiliate_token and affiliate_code appear in the query only when given, and sw_source only
     * when set.
     */
    @POST("v1/player/payment/paymentInfo")
    suspend fun paymentControllerPaymentInfo(
        @Body commonPaymentRequestDto: CommonPaymentRequestDto,
        @Header("sw_referer") swReferer: String? = null,
        @Header("x-site-id") xSiteId: String? = null,
        @Header("sw_source") swSource: String? = null,
        @Query("affiliate_id") affiliateId: String? = null,
        @Query("affiliate_token") affiliateToken: String? = null,
        @Query("affiliate_code") affiliateCode: String? = null
    ): Response<CommonPaymentResponseDto>

    /**
     * This adds the sw_source header to the usual two but, unlike paymentInfo, takes no affiliate
     * query values.
     */
    @POST("v1/player/payment/paymentInfo/init")
    suspend fun paymentControllerPaymentInfoInit(
        @Body paymentInfoInitDto: PaymentInfoInitDto,
        @Header("sw_referer") swReferer: String? = null,
        @Header("x-site-id") xSiteId: String? = null,
        @Header("sw_source") swSource: String? = null
    ): Response<MethodsResponseDto>

    /**
     * This is a GET on the same path that the POST withdraw call below uses.
     */
    @GET("v1/player/payment/withdraw")
    suspend fun paymentControllerPreWithdraw(
        @Header("sw_referer") swReferer: String? = null,
        @Header("x-site-id") xSiteId: String? = null
    ): Response<PreWithdrawResponseDto>

    /**
     * Retrofit URL-encodes the path value, so an id containing a slash or space stays a single
     * path segment.
     */
    @DELETE("v1/player/payment/storedPaymentMethod/{paymentMethodId}")
    suspend fun paymentControllerRemoveStoredPaymentMethod(
        @Path("paymentMethodId") paymentMethodId: String,
        @Header("sw_referer") swReferer: String? = null,
        @Header("x-site-id") xSiteId: String? = null
    ): Response<BaseResponseDto>

    /**
     * The {id} segment is filled from id. The body is serialized by whatever converter the
     * Retrofit instance was built with.
     */
    @PUT("v1/player/payment/storedPaymentMethod/{id}")
    suspend fun paymentControllerUpdatePaymentMethod(
        @Path("id") id: String,
        @Body updatePaymentMethodRequestDto: UpdatePaymentMethodRequestDto,
        @Header("sw_referer") swReferer: String? = null,
        @Header("x-site-id") xSiteId: String? = null
    ): Response<BaseResponseDto>

    /**
     * This uses the same path as the GET withdraw call, and the affiliate query values are sent
     * only when non-null.
     */
    @POST("v1/player/payment/withdraw")
    suspend fun paymentControllerWithdraw(
        @Body withdrawPaymentRequestDto: WithdrawPaymentRequestDto,
        @Header("sw_referer") swReferer: String? = null,
        @Header("x-site-id") xSiteId: String? = null,
        @Query("affiliate_id") affiliateId: String? = null,
        @Query("affiliate_token") affiliateToken: String? = null,
        @Query("affiliate_code") affiliateCode: String? = null
    ): Response<WithdrawConfirmationResponseDto>
}
