/*
 * Declares the HTTP contract that Retrofit turns into a working client for the app's backend. Each
 * suspend method names one endpoint, its verb, its path, query or body inputs, and the type the
 * reply body is parsed into. The methods share no state and need no order among themselves. Any
 * cookies, headers or base URL come from the Retrofit and OkHttp instance that builds the
 * implementation. Some routes are reached by more than one method, either with different body
 * types or to parse the same reply into different types.
 */
package app.config2

import com.melrorel.data.dto.LifestyleCollectionsResponse
import com.melrorel.data.dto.PassRewardsResponse
import com.melrorel.data.dto.SavingsSummaryResponse
import com.melrorel.data.dto.UserAddressDetailResponse
import com.melrorel.data.dto.UserAddressResponse
import com.melrorel.data.winnersfeed.WinnersFeedDailyTotalsDto
import com.melrorel.data.winnersfeed.WinnersFeedItemDto
import com.melrorel.domain.entities.Currency
import com.melrorel.domain.entities.HomepageBanner
import com.melrorel.domain.entities.TorsaVikPrizeInfo
import com.melrorel.domain.entities.WofStatus
import com.melrorel.domain.entities.banners.ReviveBanner
import com.melrorel.domain.entities.homepage.HomePageWinner
import com.melrorel.domain.entities.homepage.WinnerData
import com.melrorel.domain.entities.lantaLin.LantaLinResponse
import com.melrorel.domain.entities.lantaLin.PlayTorsaVikTicketsRequest
import com.melrorel.domain.entities.lantaLin.PlayTorsaVikTicketsResponse
import com.melrorel.domain.entities.prizes.RewardTicketDetails
import com.melrorel.domain.entities.requests.cart.AddMultiTicketsRequest
import com.melrorel.domain.entities.requests.cart.AddTicketsRequest
import com.melrorel.domain.entities.requests.login.EmailLoginRequest
import com.melrorel.domain.entities.requests.login.ReopenAccountRequest
import com.melrorel.domain.entities.requests.login.SocialLoginRequest
import com.melrorel.domain.entities.requests.registration.CompleteProfileData
import com.melrorel.domain.entities.requests.registration.EmailRegistrationRequest
import com.melrorel.domain.entities.requests.registration.SocialRegistrationRequest
import com.melrorel.domain.entities.requests.spottheball.AddTicketRequest
import com.melrorel.domain.entities.requests.spottheball.ClearCoordinatesRequest
import com.melrorel.domain.entities.requests.spottheball.SetCoordinatesRequest
import com.melrorel.domain.entities.responses.AdditionalPrizeResponse
import com.melrorel.domain.entities.responses.MyWalletPageDetailsResponseDto
import com.melrorel.domain.entities.responses.MyWalletPageInfo
import com.melrorel.domain.entities.responses.activecompetitions.ActiveCompetitionsV2
import com.melrorel.domain.entities.responses.activecompetitions.StraplineTexts
import com.melrorel.domain.entities.responses.address.AddressLookupResultDto
import com.melrorel.domain.entities.responses.cart.AddTicketsResponse
import com.melrorel.domain.entities.responses.cart.CartResponse
import com.melrorel.domain.entities.responses.getbobwebcontext.WebContextResponse
import com.melrorel.domain.entities.responses.intheheadlight.CMSContentResponseForDreamCars
import com.melrorel.domain.entities.responses.intheheadlight.PostalEntryText
import com.melrorel.domain.entities.responses.login.LoginResponse
import com.melrorel.domain.entities.responses.login.ReopenAccountResponse
import com.melrorel.domain.entities.responses.marketing.MarketingPreferencesRequestDto
import com.melrorel.domain.entities.responses.marketing.MarketingPreferencesResponseDto
import com.melrorel.domain.entities.responses.marketing.MarketingStatusResponseDto
import com.melrorel.domain.entities.responses.prizemedia.PrizeMedia
import com.melrorel.domain.entities.responses.prizesearch.HouseResult
import com.melrorel.domain.entities.responses.prizesearch.PrizeResult
import com.melrorel.domain.entities.responses.prizesearch.PrizeResults
import com.melrorel.domain.entities.responses.raf.RafUserDetailsResponse
import com.melrorel.domain.entities.responses.registration.CompleteProfileResponse
import com.melrorel.domain.entities.responses.registration.EmailValidationResponse
import com.melrorel.domain.entities.responses.registration.RegistrationResponse
import com.melrorel.domain.entities.responses.rewardsearch.RewardTicketContent
import com.melrorel.domain.entities.responses.rewardsearch.RewardTicketResponse
import com.melrorel.domain.entities.responses.spottheball.addticket.AddTicketResponse
import com.melrorel.domain.entities.responses.spottheball.getsetupdata.SpotTheBallSetupResponse
import com.melrorel.domain.entities.responses.spottheball.gettickets.GetTicketsResponse
import com.melrorel.domain.entities.responses.spottheball.removeticket.RemoveTicketResponse
import com.melrorel.domain.entities.responses.spottheball.setcoordinates.UpdateCoordinatesResponse
import com.melrorel.domain.entities.responses.subscription.PreSubscriptionModalResponse
import com.melrorel.domain.entities.responses.subscription.SnoozeSubPastDueResponse
import com.melrorel.domain.entities.responses.subscription.SubscriptionPlayedAndLostCompetitions
import com.melrorel.domain.entities.responses.subscription.SubscriptionPostalEntry
import com.melrorel.domain.entities.responses.subscription.subscribercomps.SubscriberCompetitionContentResponse
import com.melrorel.domain.entities.responses.subscription.subscribercomps.SubscriberCompetitionHOFResponse
import com.melrorel.domain.entities.responses.subscription.subscribercomps.SubscriberCompetitionLobbyResponse
import com.melrorel.domain.entities.responses.subscription.subscribercomps.SubscriberCompetitionPastWinnersResponse
import com.melrorel.domain.entities.subscriberlp.PassMembersData

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Every method returns a Retrofit Response, so a non-2xx status does not throw: callers must check
 * isSuccessful and handle a null body. Connection and parse failures still surface as exceptions
 * from the suspend call. Paths without a leading slash resolve against the base URL's path, while
 * paths that start with a slash replace that path and attach to the host root.
 */
interface BotbApiService {

    // ─── App Config ───────────────────────────────────────────────────────────

    @GET("umbraco/00000001/app/GetCurrencies")
    suspend fun getCurrencies(): Response<List<Currency>>

    // ─── BOTB Pass ────────────────────────────────────────────────────────────

    @GET("umbraco/BotB/Pass/UserAddress")
    suspend fun getUserAddress(): Response<UserAddressResponse>

    /**
     * The address object is encoded as the request body by the configured converter;
     * Response<Unit> means only the status matters and any reply body is discarded.
     */
    @POST("umbraco/BotB/Pass/UserAddress")
    suspend fun saveUserAddress(@Body address: UserAddressDetailResponse): Response<Unit>

    /**
     * Like the other parameterless GETs here, the result can vary only with context carried by the
     * request itself, such as headers or cookies added by the HTTP client.
     */
    @GET("umbraco/BotB/Pass/Rewards")
    suspend fun getPassRewards(): Response<PassRewardsResponse>

    /**
     * Parsed into a single summary object, so an empty or missing body shows up as a null body on
     * a successful Response rather than as an exception.
     */
    @GET("umbraco/BotB/Pass/SavingsSummary")
    suspend fun getSavingsSummary(): Response<SavingsSummaryResponse>

    // ─── Winners Feed ─────────────────────────────────────────────────────────

    @GET("umbraco/BotB/WinnersFeed/Feed")
    suspend fun getWinnersFeed(): Response<List<WinnersFeedItemDto>>

    /**
     * Returns one totals object, whereas getWinnersFeed returns a bare list; a server reply of []
     * for the feed becomes an empty list, not a null.
     */
    @GET("umbraco/BotB/WinnersFeed/DailyTotals")
    suspend fun getWinnersFeedDailyTotals(): Response<WinnersFeedDailyTotalsDto>

    // ─── Competitions ─────────────────────────────────────────────────────────

    @GET("umbraco/00000002/appv2/getactivecompetitions")
    suspend fun getActiveCompetitions(): Response<ActiveCompetitionsV2>

    /**
     * Uses a relative path, so a path segment on the base URL is prefixed to it.
     */
    @GET("umbraco/00000001/app/GetMyRewardTicketsDetails")
    suspend fun getMyRewardTicketsDetails(): Response<RewardTicketDetails>

    /**
     * prizeId is a non-null Int, so it is always sent; compare getUserRewardTickets, where a null
     * id drops the parameter.
     */
    @GET("umbraco/00000001/app/GetPrizeMediaCarousel")
    suspend fun getPrizeMedia(@Query("prizeId") prizeId: Int): Response<PrizeMedia>

    /**
     * Both GUIDs are required and sent as URL-encoded query values, e.g.
     * ?competitionPictureGuid=abc&competitionGuid=def.
     */
    @GET("umbraco/00000001/app/GetSpotTheBallSetupData")
    suspend fun getSpotTheBallSetupData(
        @Query("competitionPictureGuid") competitionPictureGuid: String,
        @Query("competitionGuid") competitionGuid: String
    ): Response<SpotTheBallSetupResponse>

    /**
     * Parses into PrizeResults, the same type as the typed searches below, so one code path can
     * handle reward results and category results alike.
     */
    @GET("umbraco/00000001/app/RewardSearch")
    suspend fun searchRewards(): Response<PrizeResults>

    /**
     * The leading slash makes this path absolute. competitionType is URL-encoded into the route,
     * so "Reward" yields …/app/RewardSearch. A null prizeCategory is left out of the query, so
     * searchPrizesByType("Reward", null, 1, 10) sends only ?sortOrder=1&quantityOfResults=10.
     */
    @GET("/umbraco/00000001/app/{competitionType}Search")
    suspend fun searchPrizesByType(
        @Path("competitionType") competitionType: String,
        @Query("prizeCategory") prizeCategory: String?,
        @Query("sortOrder") sortOrder: Int,
        @Query("quantityOfResults") quantityOfResults: Int
    ): Response<PrizeResults>

    /**
     * Takes the same sort and size inputs as searchPrizesByType, but with a fixed route and no
     * category filter.
     */
    @GET("umbraco/00000001/app/SmallLifestyleSearch")
    suspend fun searchSmallLifestyle(
        @Query("sortOrder") sortOrder: Int,
        @Query("quantityOfResults") quantityOfResults: Int
    ): Response<PrizeResults>

    /**
     * The leading slash makes this path absolute, so unlike its relative neighbours it ignores any
     * path on the base URL.
     */
    @GET("/umbraco/00000001/app/GetRewardTicketContent")
    suspend fun getRewardTicketContent(): Response<RewardTicketContent>

    /**
     * prizeId is nullable. Passing null leaves the prizeId parameter out of the URL entirely
     * instead of sending an empty value.
     */
    @GET("umbraco/00000001/app/GetUserRewardTickets")
    suspend fun getUserRewardTickets(@Query("prizeId") prizeId: Int?): Response<RewardTicketResponse>

    /**
     * relativeUrl is URL-encoded by Retrofit as a query value, so callers pass the raw relative
     * URL and must not encode it again.
     */
    @GET("umbraco/00000001/app/GetPrizeByUrl")
    suspend fun getPrizeByUrl(@Query("relativeUrl") relativeUrl: String): Response<PrizeResult>

    /**
     * Sits under a different route family from the app endpoints and returns a bare list.
     */
    @GET("umbraco/surface/WinnersSurface/GetBotbPassWinners")
    suspend fun getBotbPassWinners(): Response<List<HomePageWinner>>

    @GET("umbraco/00000001/app/GetprizeStraplineTexts")
    suspend fun getPrizeStraplineTexts(): Response<StraplineTexts>

    /**
     * prizeId is required, and the reply is parsed as HouseResult rather than the generic
     * PrizeResult.
     */
    @GET("umbraco/00000001/app/GetHouseCompetitionDetails")
    suspend fun getHouseCompetitionDetails(@Query("prizeId") prizeId: Int): Response<HouseResult>

    /**
     * competitionId is a required Int query value.
     */
    @GET("umbraco/00000001/app/LifestyleCollections")
    suspend fun getLifestyleCollections(
        @Query("competitionId") competitionId: Int
    ): Response<LifestyleCollectionsResponse>

    @GET("umbraco/00000001/app/GetInstaWinData")
    suspend fun getTorsaVikData(
        @Query("competitionId") competitionId: Int
    ): Response<LantaLinResponse>

    /**
     * Absolute path under a different controller prefix than the app routes. The request object
     * travels as the body.
     */
    @POST("/umbraco/00000001/StripeSubscriptionServerSide/PlayInstantWinTickets")
    suspend fun playTorsaVikTickets(
        @Body request: PlayTorsaVikTicketsRequest
    ): Response<PlayTorsaVikTicketsResponse>

    /**
     * All four Ints are required, so every call must choose a page and a page size, e.g.
     * page=2&pageSize=20 alongside the two ids.
     */
    @GET("umbraco/00000001/app/GetInstantWinPrizeInfo")
    suspend fun getTorsaVikPrizeInfo(
        @Query("prizeId") prizeId: Int,
        @Query("competitionId") competitionId: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Response<TorsaVikPrizeInfo>

    @GET("umbraco/00000001/app/GetAdditionalPrizes")
    suspend fun getAdditionalPrizes(
        @Query("competitionId") competitionId: Int
    ): Response<AdditionalPrizeResponse>

    // ─── Cart ─────────────────────────────────────────────────────────────────

    @GET("umbraco/00000001/app/GetCartTotal")
    suspend fun getCartTotal(): Response<CartResponse>

    /**
     * The single and multi variants share AddTicketsResponse, so callers can handle both results
     * the same way.
     */
    @POST("umbraco/00000001/app/AddTickets")
    suspend fun addTickets(@Body request: AddTicketsRequest): Response<AddTicketsResponse>

    @POST("umbraco/00000001/app/AddMultiTickets")
    suspend fun addMultiTickets(@Body request: AddMultiTicketsRequest): Response<AddTicketsResponse>

    /**
     * The ticket is identified only by the ticketId query parameter. A rejected removal arrives as
     * a non-2xx Response, not as an exception.
     */
    @GET("umbraco/00000001/app/RemoveTicket")
    suspend fun removeTicket(@Query("ticketId") ticketId: Int): Response<RemoveTicketResponse>

    /**
     * Setting and clearing coordinates share UpdateCoordinatesResponse, so one handler can process
     * either result.
     */
    @POST("umbraco/00000001/app/SetCoordinatesToTicket")
    suspend fun setTicketCoordinates(@Body request: SetCoordinatesRequest): Response<UpdateCoordinatesResponse>

    @POST("umbraco/00000001/app/ClearCoordinatesFromTicket")
    suspend fun clearTicketCoordinates(@Body request: ClearCoordinatesRequest): Response<UpdateCoordinatesResponse>

    /**
     * Distinct from addTickets above: it uses a different route, request type and response type.
     */
    @POST("umbraco/00000001/app/AddTicket")
    suspend fun addTicket(@Body request: AddTicketRequest): Response<AddTicketResponse>

    /**
     * Takes no parameters and is parsed into GetTicketsResponse.
     */
    @GET("umbraco/00000001/app/GetTickets")
    suspend fun getTickets(): Response<GetTicketsResponse>

    // ─── Auth ─────────────────────────────────────────────────────────────────

    @POST("umbraco/00000001/app/LogIn")
    suspend fun loginWithEmail(@Body request: EmailLoginRequest): Response<LoginResponse>

    /**
     * Shares LoginResponse with loginWithEmail, so both login paths produce the same result shape.
     */
    @POST("umbraco/00000001/app/LogInViaSocialMedia")
    suspend fun loginViaSocialMedia(@Body request: SocialLoginRequest): Response<LoginResponse>

    /**
     * registerWithEmail and registerWithSocial post to the same SignUp route. Only the body type
     * differs, so the server can tell the two apart only from the body's contents.
     */
    @POST("umbraco/00000001/app/SignUp")
    suspend fun registerWithEmail(@Body request: EmailRegistrationRequest): Response<RegistrationResponse>

    @POST("umbraco/00000001/app/SignUp")
    suspend fun registerWithSocial(@Body request: SocialRegistrationRequest): Response<RegistrationResponse>

    @GET("umbraco/00000001/app/SignupEmailValidation")
    suspend fun validateSignupEmail(
        @Query(value = "email", encoded = true) email: String
    ): Response<EmailValidationResponse>

    /**
     * The body type differs from the login requests, and the reply is parsed into its own
     * ReopenAccountResponse.
     */
    @POST("umbraco/00000001/app/ReopenAccount")
    suspend fun reopenAccount(@Body request: ReopenAccountRequest): Response<ReopenAccountResponse>

    /**
     * The profile data goes in the body, and the reply is parsed as CompleteProfileResponse.
     */
    @POST("umbraco/00000001/app/CompleteProfile")
    suspend fun completeProfile(@Body completeProfileData: CompleteProfileData): Response<CompleteProfileResponse>

    // ─── Content / CMS ────────────────────────────────────────────────────────

    @GET("umbraco/00000001/app/GetBotBWebContext")
    suspend fun getWebContext(): Response<WebContextResponse>

    /**
     * Returns one banner object rather than a list.
     */
    @GET("umbraco/botb/botbdynamiccontent/GetHomepageBanner")
    suspend fun getHomepageBanner(): Response<HomepageBanner>

    /**
     * Parsed into WinnerData, unlike getBotbPassWinners, which returns a bare list of
     * HomePageWinner.
     */
    @GET("umbraco/surface/WinnersSurface/GetWinners")
    suspend fun getWinners(): Response<WinnerData>

    /**
     * Uses the same GetCMSContent route as getCmsContentForDreamCars; the two differ only in the
     * type the reply is parsed into, so the caller picks the method that matches the content at
     * path. The query name ChildDepth is sent with its capital C.
     */
    @GET("umbraco/00000001/app/GetCMSContent")
    suspend fun getCmsContent(
        @Query("path") path: String,
        @Query("ChildDepth") childDepth: Int
    ): Response<PostalEntryText>

    /**
     * The inputs and route are identical to getCmsContent; a reply that does not fit
     * CMSContentResponseForDreamCars fails in the converter.
     */
    @GET("umbraco/00000001/app/GetCMSContent")
    suspend fun getCmsContentForDreamCars(
        @Query("path") path: String,
        @Query("ChildDepth") childDepth: Int
    ): Response<CMSContentResponseForDreamCars>

    /**
     * postcode is URL-encoded, so a space, as in "AB1 2CD", is sent encoded. The reply is a bare
     * list.
     */
    @GET("umbraco/botb/AddressLookupWeb/LookupUKPostcode")
    suspend fun lookupUkPostcode(
        @Query("postcode") postcode: String
    ): Response<List<AddressLookupResultDto>>

    // ─── Subscriptions ────────────────────────────────────────────────────────

    @GET("umbraco/botb/botbdynamiccontent/GetBotBPassData")
    suspend fun getBotBPassData(): Response<SubscriptionPostalEntry>

    /**
     * The route's casing differs from its neighbours; it is sent exactly as written.
     */
    @GET("umbraco/BotB/botbdynamiccontent/GetBOTBPassMembersData")
    suspend fun getPassMembersData(): Response<PassMembersData>

    /**
     * date is sent as a plain string, changed only by URL encoding.
     */
    @GET("umbraco/botb/SubscriberCompetition/GetSubscriptionPastWinners")
    suspend fun getSubscriptionPastWinners(
        @Query("date") date: String
    ): Response<SubscriberCompetitionPastWinnersResponse>

    /**
     * The query name here is compId, not competitionId as in other calls.
     */
    @GET("umbraco/botb/SubscriberCompetition/GetSubscriptionCompetitionContent")
    suspend fun getSubscriptionCompetitionContent(
        @Query("compId") compId: Int
    ): Response<SubscriberCompetitionContentResponse>

    @GET("umbraco/botb/SubscriberCompetition/GetsubscriptionLobbyContent")
    suspend fun getSubscriptionLobbyContent(): Response<SubscriberCompetitionLobbyResponse>

    @GET("umbraco/botb/SubscriberCompetition/getSubscriptionHallOfFame")
    suspend fun getSubscriptionHallOfFame(): Response<SubscriberCompetitionHOFResponse>

    /**
     * Absolute path under the same controller prefix as playTorsaVikTickets.
     */
    @GET("/umbraco/00000001/StripeSubscriptionServerSide/GetBotbPassCompetitions")
    suspend fun getBotbPassCompetitions(): Response<SubscriptionPlayedAndLostCompetitions>

    @GET("umbraco/00000001/app/GetPreSubscriptionModal")
    suspend fun getPreSubscriptionModal(): Response<PreSubscriptionModalResponse>

    /**
     * Both snooze calls are body-less POSTs parsed into the same SnoozeSubPastDueResponse type.
     */
    @POST("umbraco/00000001/app/SnoozeSubscriptionCancelationBanner")
    suspend fun snoozeSubscriptionCancelationBanner(): Response<SnoozeSubPastDueResponse>

    @POST("umbraco/00000001/app/SnoozeSubscriptionPastDueBanner")
    suspend fun snoozeSubscriptionPastDueBanner(): Response<SnoozeSubPastDueResponse>

    /**
     * Absolute path. The Boolean goes into the query string as value=true or value=false, and only
     * the status of the reply is used.
     */
    @POST("/umbraco/surface/SubscriptionTicketSurface/UpdateSubscriptionUpsellWidget")
    suspend fun updateSubscriptionUpsellWidget(
        @Query("value") value: Boolean
    ): Response<Unit>

    // ─── Wallet ───────────────────────────────────────────────────────────────

    @GET("umbraco/00000001/app/GetMyWalletPageInfo")
    suspend fun getMyWalletPageInfo(): Response<MyWalletPageInfo>

    /**
     * A second wallet call on a different route with its own DTO; getMyWalletPageInfo above parses
     * into MyWalletPageInfo.
     */
    @GET("umbraco/botb/mywallet/getmywalletpagedetails")
    suspend fun getMyWalletPageDetails(): Response<MyWalletPageDetailsResponseDto>

    /**
     * The argument is named prizeId but is sent as contentNodeId, so the server receives
     * contentNodeId=<id>.
     */
    @GET("umbraco/00000001/app/RemoveFavourite")
    suspend fun removeFavourite(@Query("contentNodeId") prizeId: Int): Response<Unit>

    // ─── Referrals ────────────────────────────────────────────────────────────

    @GET("umbraco/00000001/app/rafUserDetails")
    suspend fun getRafUserDetails(): Response<RafUserDetailsResponse>

    /**
     * Uses the same route as getRafUserDetails but with POST. ftu is sent in the query as true or
     * false, and the reply is parsed into the same type.
     */
    @POST("umbraco/00000001/app/rafUserDetails")
    suspend fun updateRafUserDetails(
        @Query("ftu") ftu: Boolean
    ): Response<RafUserDetailsResponse>

    // ─── Marketing ────────────────────────────────────────────────────────────

    @POST("umbraco/surface/MarketingPreferencesSurface/HideMarketingPreferences")
    suspend fun hideMarketingPreferences(): Response<MarketingStatusResponseDto>

    /**
     * This GET and the two POSTs around it share one route prefix. Hiding and submitting both
     * return MarketingStatusResponseDto.
     */
    @GET("umbraco/surface/MarketingPreferencesSurface/GetMarketingPreferencesWidgetDetails")
    suspend fun getMarketingPreferencesWidgetDetails(): Response<MarketingPreferencesResponseDto>

    /**
     * The preferences object is sent as the body, not as query values.
     */
    @POST("umbraco/surface/MarketingPreferencesSurface/SubmitJS")
    suspend fun submitMarketingPreferences(
        @Body body: MarketingPreferencesRequestDto
    ): Response<MarketingStatusResponseDto>

    // ─── Revive Adserver ──────────────────────────────────────────────────────

    @GET("www/delivery/lg.php")
    suspend fun logBannerView(
        @Query("bannerid") bannerId: Int,
        @Query("campaignid") campaignId: Int,
        @Query("zoneid") zoneId: Int,
        @Query("cb") cacheBuster: String
    ): Response<Unit>

    /**
     * zones and loc are required, and a null referer is dropped from the query. Each extras entry
     * becomes one more query parameter, e.g. mapOf("k" to "v") appends &k=v. The path is relative,
     * so it resolves against the base URL of the client that uses this interface.
     */
    @GET("www/delivery/asyncspc.php")
    suspend fun getReviveBanners(
        @Query("zones") zones: String,
        @Query("loc") loc: String,
        @Query("referer") referer: String?,
        @QueryMap extras: Map<String, String>
    ): Response<List<ReviveBanner>>

    // ─── App Config ───────────────────────────────────────────────────────────

    @GET("/umbraco/00000001/app/wofStatus")
    suspend fun getWofStatus(): Response<WofStatus>
}
