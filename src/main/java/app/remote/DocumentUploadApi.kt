/*
 * Declares a Retrofit endpoint that posts a verification document as a multipart request, pairing
 * the file part with a documentType part and an optional sw_referer header.
 */
package app.remote

import com.telmerix.corelib.domain.models.business.BaseResponseDto
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface DocumentUploadApi {
    @Multipart
    @POST("v1/closed-player/verification/document/upload")
    suspend fun uploadVerificationDocument(
        @Part file: MultipartBody.Part,
        @Part("documentType") documentType: RequestBody,
        @Header("sw_referer") swReferer: String?
    ): Response<BaseResponseDto>
}
