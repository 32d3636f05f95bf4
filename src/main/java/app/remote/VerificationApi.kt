/*
 * Declares the Retrofit calls for account verification. They cover reading, patching and
 * confirming a verification status by type, listing document validations and history, and fetching
 * a document onboarding link. They also upload document parts, request a verification email and
 * fetch closed-player documents. Each is a suspend call returning a Response, so callers check
 * success and body themselves.
 */
package app.remote

import com.telmerix.corelib.domain.models.business.BaseResponseDto
import com.telmerix.corelib.domain.models.business.DocumentOnboardingResponse
import com.telmerix.corelib.domain.models.business.PlayerVerificationDocumentDto
import com.telmerix.corelib.domain.models.business.PlayerVerificationResponseDto
import com.telmerix.corelib.domain.models.business.SendEmailLinkResponseDto
import com.telmerix.corelib.domain.models.business.VerificationConfirmationResponseDto
import com.telmerix.corelib.domain.models.business.VerificationStatusResponseDto
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface VerificationApi {
    /**
     * verificationType fills the path segment and is URL-encoded. updateVerificationStatus uses
     * the same path with PATCH and submitVerificationConfirmation uses it with POST, and all three
     * return VerificationStatusResponseDto.
     */
    @GET("v1/player/verification/account/{account_verification_type}")
    suspend fun getVerificationStatus(
        @Path("account_verification_type") verificationType: String,
        @Header("sw_referer") swReferer: String?,
        @Header("x-site-id") siteId: String?
    ): Response<VerificationStatusResponseDto>

    @GET("v1/player/verification/document/validation")
    suspend fun getDocumentValidation(
        @Header("sw_referer") swReferer: String?
    ): Response<List<PlayerVerificationDocumentDto>>

    @PATCH("v1/player/verification/account/{account_verification_type}")
    suspend fun updateVerificationStatus(
        @Path("account_verification_type") verificationType: String,
        @Header("sw_referer") swReferer: String?,
        @Header("x-site-id") siteId: String?
    ): Response<VerificationStatusResponseDto>

    /**
     * documentType is non-nullable, so the document_type query is always present. The headers may
     * still be left out when null.
     */
    @GET("v1/player/document-on-boarding-link")
    suspend fun getDocumentOnboardingLink(
        @Header("sw_referer") swReferer: String?,
        @Header("x-site-id") siteId: String?,
        @Query("document_type") documentType: String
    ): Response<DocumentOnboardingResponse>

    /**
     * Uses the v2 prefix but parses the same PlayerVerificationDocumentDto list as
     * getDocumentValidation.
     */
    @GET("v2/player/verification/document/history")
    suspend fun getDocumentHistory(
        @Header("sw_referer") swReferer: String?,
        @Header("x-site-id") siteId: String?
    ): Response<List<PlayerVerificationDocumentDto>>

    /**
     * Document metadata travels as query parameters, and only the file is a multipart part. Each
     * null query is omitted, and a null documentFile adds no part. The header parameters sit
     * between the queries, so positional call sites must follow this order.
     */
    @Multipart
    @POST("v1/player/verification/document")
    suspend fun uploadVerificationDocumentPart(
        @Query("document_type") documentType: String?,
        @Header("sw_referer") swReferer: String?,
        @Header("x-site-id") siteId: String?,
        @Query("document_side") documentSide: String?,
        @Query("document_name") documentName: String?,
        @Query("documentId") documentId: String?,
        @Part documentFile: MultipartBody.Part?
    ): Response<BaseResponseDto>

    @POST("v1/player/account/profile/sendVerifyEmailFromLink")
    suspend fun sendVerifyEmailFromLink(
        @Header("sw_referer") swReferer: String?,
        @Header("x-site-id") siteId: String?
    ): Response<SendEmailLinkResponseDto>

    @POST("v1/closed-player/verification/documents")
    suspend fun getClosedPlayerVerificationDocuments(
        @Header("x-site-id") siteId: String?,
        @Header("sw_referer") swReferer: String?
    ): Response<PlayerVerificationResponseDto>

    /**
     * Serializes the VerificationConfirmationResponseDto as the JSON request body, posted to the
     * same path that getVerificationStatus reads.
     */
    @POST("v1/player/verification/account/{account_verification_type}")
    suspend fun submitVerificationConfirmation(
        @Path("account_verification_type") verificationType: String,
        @Body verificationConfirmationResponseDto: VerificationConfirmationResponseDto,
        @Header("sw_referer") swReferer: String?,
        @Header("x-site-id") siteId: String?
    ): Response<VerificationStatusResponseDto>
}
