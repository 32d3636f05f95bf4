package gk

import com.telmerix.corelib.domain.models.competitionsystem.CompetitionOrderResponseDto
import com.telmerix.corelib.domain.models.competitionsystem.CompetitionTicketsResponseDto
import com.telmerix.corelib.domain.models.competitionsystem.MyWinsResponseDto
import com.telmerix.corelib.domain.models.competitionsystem.OrderDetailResponseDto
import com.telmerix.corelib.domain.models.competitionsystem.OrdersResponseDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Competition-system orders, tickets and wins of the Skywind player API, as OrderRepository,
 * CompetitionOrderRepository and MyWinsRepository call them. Like the corelib's other player APIs
 * (RegistrationApi, LimitApi) every call carries the sw_referer and x-site-id headers. The tree
 * keeps no path of these calls; the paths follow the player API's v1/player/... scheme.
 */
interface OrderApi {
    @GET("v1/player/orders")
    suspend fun getOrders(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
        @Header("sw_referer") swReferer: String,
        @Header("x-site-id") siteId: String
    ): Response<OrdersResponseDto>

    @GET("v1/player/orders/{orderId}")
    suspend fun getOrderDetail(
        @Path("orderId") orderId: String,
        @Header("sw_referer") swReferer: String,
        @Header("x-site-id") siteId: String
    ): Response<OrderDetailResponseDto>

    @GET("v1/player/orders/{orderId}/competitions/{competitionId}/tickets")
    suspend fun getOrderCompetitionTickets(
        @Path("orderId") orderId: String,
        @Path("competitionId") competitionId: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Header("sw_referer") swReferer: String,
        @Header("x-site-id") siteId: String
    ): Response<CompetitionTicketsResponseDto>

    @GET("v1/player/competitions/orders")
    suspend fun getCompetitionOrders(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("type") type: String,
        @Header("sw_referer") swReferer: String,
        @Header("x-site-id") siteId: String
    ): Response<CompetitionOrderResponseDto>

    @GET("v1/player/competitions/{competitionId}/tickets")
    suspend fun getCompetitionTickets(
        @Path("competitionId") competitionId: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Header("sw_referer") swReferer: String,
        @Header("x-site-id") siteId: String
    ): Response<CompetitionTicketsResponseDto>

    @GET("v1/player/competitions/wins")
    suspend fun getWinnings(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("type") type: String,
        @Header("sw_referer") swReferer: String,
        @Header("x-site-id") swId: String
    ): Response<MyWinsResponseDto>
}
