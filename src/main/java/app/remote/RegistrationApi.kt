/*
 * Declares, as a Retrofit service interface, the HTTP calls for field validation, registration,
 * login and logout, social and guest-account flows, token refresh, contact requests and phone OTP
 * checks. Every method is a suspend function returning a Response wrapper, so callers read the
 * status and body themselves, while transport failures still throw. Every call takes an sw_referer
 * header, many add x-site-id, and several social calls add supabase-authorization and
 * with-credentials. Retrofit leaves out any nullable header or query argument that is null.
 */
package app.remote

import com.telmerix.corelib.domain.models.business.BaseResponseDto
import com.telmerix.corelib.domain.models.business.GuestClaimAccountRequestDto
import com.telmerix.corelib.domain.models.business.GuestClaimCompleteRequestDto
import com.telmerix.corelib.domain.models.business.GuestClaimResponseDto
import com.telmerix.corelib.domain.models.business.InitCompleteRegistrationDTO
import com.telmerix.corelib.domain.models.business.LoginRequestDto
import com.telmerix.corelib.domain.models.business.LoginResponseDto
import com.telmerix.corelib.domain.models.business.LoginRestrictionActionResponseDto
import com.telmerix.corelib.domain.models.business.LoginRestrictionHashRequestDto
import com.telmerix.corelib.domain.models.business.LoginRestrictionOverrideRequestDto
import com.telmerix.corelib.domain.models.business.LoginRestrictionVerifyRequestDto
import com.telmerix.corelib.domain.models.business.LogoutResponseDto
import com.telmerix.corelib.domain.models.business.PlayerContactUsRequestDto
import com.telmerix.corelib.domain.models.business.RefreshTokenResponseDto
import com.telmerix.corelib.domain.models.business.RegistrationRequestDto
import com.telmerix.corelib.domain.models.business.ReopenAccountResponseDto
import com.telmerix.corelib.domain.models.business.SocialAccountDto
import com.telmerix.corelib.domain.models.business.SocialFlowResponseDto
import com.telmerix.corelib.domain.models.business.SocialLinkRequestDto
import com.telmerix.corelib.domain.models.business.SocialLoginRequestDto
import com.telmerix.corelib.domain.models.business.SocialPasswordVerifyRequestDto
import com.telmerix.corelib.domain.models.business.SocialProviderConfigDto
import com.telmerix.corelib.domain.models.business.SocialRegistrationSchemaDto
import com.telmerix.corelib.domain.models.business.ValidationResultsDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RegistrationApi {
    /**
     * Only the non-null arguments become query parameters, so a caller can check one field on its
     * own: passing just email gives ?email=... and nothing else. The personalId argument is sent
     * under the query name cnp, and the reply is a list of ValidationResultsDto.
     */
    @GET("v1/player/validate")
    suspend fun validateRegistration(
        @Header("sw_referer") swReferer: String?,
        @Header("x-site-id") siteId: String?,
        @Query("email") email: String?,
        @Query("username") username: String?,
        @Query("phonenumber") phonenumber: String?,
        @Query("nickname") nickname: String?,
        @Query("cnp") personalId: String?,
        @Query("country") country: String?
    ): Response<List<ValidationResultsDto>>

    /**
     * A plain GET with no body or query parameters; only the two headers shape the request, and
     * the result is an InitCompleteRegistrationDTO.
     */
    @GET("v1/player/init/claimGuestAccountCompleteRegistration")
    suspend fun getClaimGuestAccountCompleteRegistration(
        @Header("sw_referer") swReferer: String?,
        @Header("x-site-id") siteId: String?
    ): Response<InitCompleteRegistrationDTO>

    /**
     * Returns the same SocialRegistrationSchemaDto type as getSocialCompleteRegistrationSchema.
     * Only the init path differs, socialRegistration here and socialCompleteRegistration there.
     */
    @GET("v1/player/init/socialRegistration")
    suspend fun getSocialRegistrationSchema(
        @Header("sw_referer") swReferer: String?
    ): Response<SocialRegistrationSchemaDto>

    @GET("v1/player/init/socialCompleteRegistration")
    suspend fun getSocialCompleteRegistrationSchema(
        @Header("sw_referer") swReferer: String?
    ): Response<SocialRegistrationSchemaDto>

    /**
     * appVersion fills the first path segment and is URL-encoded, so "v2" gives v2/player/register
     * relative to the base URL. Each of the eleven query arguments is appended only when non-null,
     * and actionVersion, an Int, is sent as its decimal text.
     */
    @POST("{version}/player/register")
    suspend fun register(
        @Path("version") appVersion: String,
        @Body registrationRequestDto: RegistrationRequestDto,
        @Header("sw_referer") swReferer: String?,
        @Header("x-site-id") siteId: String?,
        @Query("affiliate_id") affiliateId: String?,
        @Query("affiliate_token") affiliateToken: String?,
        @Query("affiliate_token_tracking") affiliateTokenTracking: String?,
        @Query("subid") subId: String?,
        @Query("optimize_token") optimizeToken: String?,
        @Query("affiliate_code") affiliateCode: String?,
        @Query("session_token") sessionToken: String?,
        @Query("product") product: String?,
        @Query("preferred_product") preferredProduct: String?,
        @Query("kyc_file_id") kycFileId: String?,
        @Query("action_version") actionVersion: Int?
    ): Response<LoginResponseDto>

    @POST("v1/social/register")
    suspend fun registerSocialAccount(
        @Body body: Map<String, @JvmSuppressWildcards Any?>,
        @Header("sw_referer") swReferer: String?,
        @Header("supabase-authorization") supabaseAuthorization: String?,
        @Header("with-credentials") withCredentials: String?
    ): Response<SocialFlowResponseDto>

    /**
     * Has the same body type, header set and SocialFlowResponseDto result as
     * registerSocialAccount, but posts to the completeRegister path.
     */
    @POST("v1/social/completeRegister")
    suspend fun completeSocialRegistration(
        @Body body: Map<String, @JvmSuppressWildcards Any?>,
        @Header("sw_referer") swReferer: String?,
        @Header("supabase-authorization") supabaseAuthorization: String?,
        @Header("with-credentials") withCredentials: String?
    ): Response<SocialFlowResponseDto>

    /**
     * Starts a guest claim with GuestClaimAccountRequestDto. completeGuestAccountClaim takes a
     * different request type but returns the same GuestClaimResponseDto, so one response handler
     * can serve both steps.
     */
    @POST("v1/guest/claim-account")
    suspend fun claimGuestAccount(
        @Body body: GuestClaimAccountRequestDto,
        @Header("sw_referer") swReferer: String?,
        @Header("x-site-id") siteId: String?
    ): Response<GuestClaimResponseDto>

    @POST("v1/guest/claim-account/completeRegister")
    suspend fun completeGuestAccountClaim(
        @Body body: GuestClaimCompleteRequestDto,
        @Header("sw_referer") swReferer: String?,
        @Header("x-site-id") siteId: String?
    ): Response<GuestClaimResponseDto>

    /**
     * As with register, appVersion fills the first path segment. The sessionId argument is sent as
     * the session_token query, and null affiliate, subid or product values are left out of the
     * URL.
     */
    @POST("{version}/player/login")
    suspend fun login(
        @Path("version") appVersion: String,
        @Body loginRequestDto: LoginRequestDto,
        @Header("sw_referer") swReferer: String?,
        @Header("x-site-id") siteId: String?,
        @Query("session_token") sessionId: String?,
        @Query("affiliate_id") affiliateId: String?,
        @Query("affiliate_token") affiliateToken: String?,
        @Query("affiliate_code") affiliateCode: String?,
        @Query("subid") subId: String?,
        @Query("product") product: String?
    ): Response<LoginResponseDto>

    /**
     * Returns LoginResponseDto, the same type as login and removeLoginRestrictions, while the
     * other social calls return SocialFlowResponseDto.
     */
    @POST("v1/social/login")
    suspend fun loginWithSocial(
        @Body request: SocialLoginRequestDto,
        @Header("sw_referer") swReferer: String?,
        @Header("supabase-authorization") supabaseAuthorization: String?,
        @Header("with-credentials") withCredentials: String?
    ): Response<LoginResponseDto>

    /**
     * A GET with only the sw_referer header; the body is parsed as a list of SocialAccountDto.
     */
    @GET("v1/social/accounts")
    suspend fun getSocialAccounts(
        @Header("sw_referer") swReferer: String?
    ): Response<List<SocialAccountDto>>

    /**
     * linkSocialAccount and unlinkSocialAccount share SocialLinkRequestDto, but only linking sends
     * the supabase-authorization and with-credentials headers.
     */
    @POST("v1/social/link")
    suspend fun linkSocialAccount(
        @Body request: SocialLinkRequestDto,
        @Header("sw_referer") swReferer: String?,
        @Header("supabase-authorization") supabaseAuthorization: String?,
        @Header("with-credentials") withCredentials: String?
    ): Response<SocialFlowResponseDto>

    /**
     * Sends sw_referer as its only header, with none of the social auth headers that
     * linkSocialAccount carries.
     */
    @POST("v1/social/unlink")
    suspend fun unlinkSocialAccount(
        @Body request: SocialLinkRequestDto,
        @Header("sw_referer") swReferer: String?
    ): Response<SocialFlowResponseDto>

    @GET("v1/social-provider")
    suspend fun getSocialProviderConfig(
        @Header("sw_referer") swReferer: String?
    ): Response<SocialProviderConfigDto>

    /**
     * Logout is a GET with no body or query, so only sw_referer and x-site-id go with the request.
     */
    @GET("v1/player/logout")
    suspend fun logout(
        @Header("sw_referer") swReferer: String?,
        @Header("x-site-id") siteId: String?
    ): Response<LogoutResponseDto>

    /**
     * Posts to a path outside the social prefix, yet returns SocialFlowResponseDto like the social
     * calls.
     */
    @POST("v1/password/verify")
    suspend fun verifySocialPassword(
        @Body request: SocialPasswordVerifyRequestDto,
        @Header("sw_referer") swReferer: String?
    ): Response<SocialFlowResponseDto>

    @POST("v1/player/reopenAccount")
    suspend fun reopenAccount(
        @Header("sw_referer") swReferer: String?,
        @Header("x-site-id") siteId: String?,
        @Query("session_token") sessionId: String?
    ): Response<ReopenAccountResponseDto>

    /**
     * Sends sessionId as the session_token query on a GET and parses a RefreshTokenResponseDto.
     * With a null sessionId the query is left out entirely.
     */
    @GET("v1/player/refreshToken")
    suspend fun refreshToken(
        @Header("sw_referer") swReferer: String?,
        @Header("x-site-id") siteId: String?,
        @Query("session_token") sessionId: String?
    ): Response<RefreshTokenResponseDto>

    @POST("v1/player/contactus")
    suspend fun contactUs(
        @Body playerContactUsRequestDto: PlayerContactUsRequestDto,
        @Header("sw_referer") swReferer: String?,
        @Header("x-site-id") siteId: String?
    ): Response<BaseResponseDto>

    /**
     * The three phone OTP calls take different request types but all return
     * LoginRestrictionActionResponseDto. This one reuses LoginRestrictionHashRequestDto, the same
     * request type as removeLoginRestrictions and autoLinkSocialAccount.
     */
    @POST("v1/phone/otp/send")
    suspend fun sendPhoneOtp(
        @Body request: LoginRestrictionHashRequestDto,
        @Header("sw_referer") swReferer: String?
    ): Response<LoginRestrictionActionResponseDto>

    /**
     * Takes LoginRestrictionVerifyRequestDto and returns the same action response type as
     * sendPhoneOtp.
     */
    @POST("v1/phone/otp/verify")
    suspend fun verifyPhoneOtp(
        @Body request: LoginRestrictionVerifyRequestDto,
        @Header("sw_referer") swReferer: String?
    ): Response<LoginRestrictionActionResponseDto>

    /**
     * Takes LoginRestrictionOverrideRequestDto and returns the same action response type as the
     * other two OTP calls.
     */
    @POST("v1/phone/otp/override-destination")
    suspend fun overridePhoneOtpDestination(
        @Body request: LoginRestrictionOverrideRequestDto,
        @Header("sw_referer") swReferer: String?
    ): Response<LoginRestrictionActionResponseDto>

    /**
     * Returns LoginResponseDto, the same type as login, so a successful reply can go through the
     * same handling as a normal login result.
     */
    @POST("v1/player/remove-login-restrictions")
    suspend fun removeLoginRestrictions(
        @Body request: LoginRestrictionHashRequestDto,
        @Header("sw_referer") swReferer: String?
    ): Response<LoginResponseDto>

    /**
     * Takes LoginRestrictionHashRequestDto rather than SocialLinkRequestDto, yet carries both
     * social auth headers like linkSocialAccount.
     */
    @POST("v1/social/autoLink")
    suspend fun autoLinkSocialAccount(
        @Body request: LoginRestrictionHashRequestDto,
        @Header("sw_referer") swReferer: String?,
        @Header("supabase-authorization") supabaseAuthorization: String?,
        @Header("with-credentials") withCredentials: String?
    ): Response<SocialFlowResponseDto>

    /**
     * An empty companion object gives a receiver for extension members declared on
     * RegistrationApi.Companion.
     */
    companion object
}
