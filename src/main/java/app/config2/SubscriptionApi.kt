/*
 * Declares the Retrofit endpoints for packages, subscriptions and payments. Each one is a suspend
 * function that returns a Retrofit Response, so callers inspect the status code and error body
 * instead of catching HTTP errors. The paths are relative and are resolved against the base URL of
 * the Retrofit instance that creates the interface.
 */
package app.config2

import com.melrorel.data.CreateInvoicePaySessionRequestDto
import com.melrorel.data.CreatePaySessionRequestDto
import com.melrorel.data.CreatePaySessionResponseDto
import com.melrorel.data.UpdatePaySessionRequestDto
import com.melrorel.domain.entities.responses.subscription.BOTBSubscription
import com.melrorel.domain.entities.responses.subscription.BotbPassCampaignDetails
import com.melrorel.domain.entities.responses.subscription.CurrentSubscriptionPlan
import com.melrorel.domain.entities.responses.subscription.FounderDetailsResponse
import com.melrorel.domain.entities.responses.subscription.FounderList
import com.melrorel.domain.entities.responses.subscription.FoundersResponse
import com.melrorel.domain.entities.responses.subscription.InvoiceResponse
import com.melrorel.domain.entities.responses.subscription.ReferralDetailsResponse
import com.melrorel.domain.entities.responses.subscription.SubscriptionManagementPage

import kotlin.Unit

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SubscriptionApi {

    /**
     * The JSON array body is decoded directly into a list of subscriptions.
     */
    @GET("packages")
    suspend fun getPackages(): Response<List<BOTBSubscription>>

    @GET("subscriptions/getSubscriptionPlan")
    suspend fun getSubscriptionPlan(): Response<CurrentSubscriptionPlan>

    @GET("subscriptions/getFounders")
    suspend fun getFounders(): Response<FoundersResponse>

    @GET("subscriptions/getReferralDetails")
    suspend fun getReferralDetails(): Response<ReferralDetailsResponse>

    @GET("subscriptions/listInvoices")
    suspend fun listInvoices(): Response<InvoiceResponse>

    @GET("subscriptions/getFounderDetails")
    suspend fun getFounderDetails(): Response<FounderDetailsResponse>

    @GET("packages/getBotbPassCampaignDetails")
    suspend fun getBotbPassCampaignDetails(): Response<BotbPassCampaignDetails>

    @GET("subscriptions/getLeaderboard")
    suspend fun getLeaderboard(): Response<FounderList>

    /**
     * The value is added as the returnUrl query parameter and is URL-encoded by Retrofit, because
     * encoded is left false.
     */
    @GET("subscriptions/management-page")
    suspend fun getManagementPage(@Query("returnUrl") returnUrl: String): Response<SubscriptionManagementPage>

    /**
     * The request DTO is serialized into the JSON body by the Retrofit instance's converter.
     */
    @POST("payments/create-pay-session")
    suspend fun createPaySession(@Body request: CreatePaySessionRequestDto): Response<CreatePaySessionResponseDto>

    @POST("payments/create-invoice-pay-session")
    suspend fun createInvoicePaySession(@Body request: CreateInvoicePaySessionRequestDto): Response<CreatePaySessionResponseDto>

    /**
     * The body type is Unit, so only the status code and headers carry information back to the
     * caller.
     */
    @POST("payments/update-pay-session")
    suspend fun updatePaySession(@Body request: UpdatePaySessionRequestDto): Response<Unit>

    /**
     * Cancel and reactivate send no request body and return the raw ResponseBody, which the caller
     * must read and close.
     */
    @POST("subscriptions/cancelSubscription")
    suspend fun cancelSubscription(): Response<ResponseBody>

    @POST("subscriptions/reactivateSubscription")
    suspend fun reactivateSubscription(): Response<ResponseBody>
}
