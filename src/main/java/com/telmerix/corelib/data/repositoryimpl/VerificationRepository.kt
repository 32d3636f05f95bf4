package com.telmerix.corelib.data.repositoryimpl

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import app.errors.NetworkIoError
import app.errors.TimeoutError
import app.errors.UnknownError
import app.result.ApiResult
import app.result.Failure
import app.result.Success
import net.brimeza.AuthInterceptor2
import co.touchlab.kermit.Logger
import com.telmerix.corelib.data.api.configs.Skywind360Config
import com.telmerix.corelib.data.cache.KeyedTimedCache
import com.telmerix.corelib.data.utils.ApiProviderInterface
import com.telmerix.corelib.data.utils.toResult
import com.telmerix.corelib.domain.models.business.CommunicationVerificationType
import com.telmerix.corelib.domain.models.business.DocumentSide
import com.telmerix.corelib.domain.models.business.DocumentTypesDto
import com.telmerix.corelib.domain.models.business.PlayerVerificationDocumentDto
import com.telmerix.corelib.domain.models.business.VerificationConfirmationResponseDto
import com.telmerix.corelib.domain.models.business.VerificationStatusResponseDto
import domain.AuthStatusSource
import domain.VerificationGateway
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Repository for verification operations.
 */
class VerificationRepository(
    private val apiConfig: Skywind360Config,
    private val apiProviderInterface: ApiProviderInterface,
    private val authInterceptor: AuthInterceptor2,
    private val appContext: Context,
    private val authStatus: AuthStatusSource,
    coroutineScope: CoroutineScope = GlobalScope,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : VerificationGateway {

    // Cache riêng cho VerificationCodeStatus.
    // Mỗi CommunicationVerificationType được cache độc lập theo key riêng.
    // verifyAccount thành công sẽ invalidate key tương ứng.
    internal val codeStatusCache =
        KeyedTimedCache<CommunicationVerificationType, VerificationStatusResponseDto?>(
            CODE_STATUS_TTL_MILLIS,
            "VerificationCodeStatus",
            { it != null },
            { it.type },
        )

    companion object {
        // TTL 60s cho cache VerificationCodeStatus.
        const val CODE_STATUS_TTL_MILLIS: Long = 60_000L

        // Tag truyền cho ApiProviderInterface khi tạo API.
        const val ACCOUNT_VERIFICATION_TAG = "AccountVerification"
        // Used by uploadDocumentForVerification and getDocumentOnboardingLink.
        const val DOCUMENT_UPLOAD_VERIFICATION_TAG = "DocumentUploadVerification"
        // Shared by getDocumentHistory and getDocumentValidation.
        const val DOCUMENT_HISTORY_TAG = "DocumentHistory"
        // Tag for both closed-account endpoints, which take a caller-supplied token instead of
        // going through provideVerificationApi.
        const val CLOSED_ACCOUNT_DOCUMENTS = "ClosedAccountDocuments"
    }

    // Xóa VerificationCodeStatus của type này khỏi cache.
    private fun invalidateCodeStatus(verificationType: CommunicationVerificationType) {
        // Only this type's entry is removed. Other CommunicationVerificationType entries keep
        // their cached status until their own TTL runs out.
        codeStatusCache.invalidate(verificationType)
    }

    init {
        // Theo dõi authStatus trong suốt vòng đời repository.
        coroutineScope.launch(dispatcher) {
            // Collection starts as soon as the repository is constructed and runs on the given
            // dispatcher for as long as the scope lives. With the default GlobalScope, the
            // repository never cancels it.
            authStatus.authStatus.collect(AuthStatusCollector(this@VerificationRepository))
        }
    }

    /**
     * Lấy trạng thái xác minh theo type, qua cache (TTL 60s).
     * Khi cache không có, gọi fetchCodeStatus().
     */
    suspend fun getCodeStatus(
        verificationType: CommunicationVerificationType,
    ): VerificationStatusResponseDto? =
        codeStatusCache.get(verificationType) { fetchCodeStatus(verificationType) }

    /**
     * Gọi mạng trực tiếp (không qua cache) để lấy code status.
     */
    private suspend fun fetchCodeStatus(
        verificationType: CommunicationVerificationType
    ): VerificationStatusResponseDto? {
        // Catch order matters here and in every method below. SocketTimeoutException extends
        // InterruptedIOException, which extends IOException, so the narrowest clause must come
        // first or a timeout would be logged and mapped by a broader clause.
        return try {
            val verificationService = apiProviderInterface.provideVerificationApi(
                accessToken = null,
                circuitBreakerTag = ACCOUNT_VERIFICATION_TAG
            )
            val request = verificationService.getVerificationStatus(
                verificationType = verificationType.type,
                referer = apiConfig.swReferer,
                signature = null,
            )
            // Failure becomes null, as do all the exceptions below except cancellation. So a null
            // status from getCodeStatus can mean either no data or a failed call, and callers cannot
            // tell them apart.
            when (val result = request.toResult()) {
                is Success -> result.data
                is Failure -> null
            }
        } catch (e: SocketTimeoutException) {
            Logger.d("Socket timeout during network call", e)
            null
        } catch (e: CancellationException) {
            // Coroutine cancellation on the JVM surfaces as this CancellationException. Here it
            // is passed on to the caller.
            Logger.d("Coroutine cancelled during network call", e)
            throw e
        } catch (e: InterruptedIOException) {
            Logger.e("Network timeout or call cancelled", e)
            null
        } catch (e: IOException) {
            Logger.e("Network IO error", e)
            null
        } catch (e: Exception) {
            Logger.e("Unexpected error in network call", e)
            null
        }
    }

    /**
     * Gửi mã xác minh theo type.
     */
    suspend fun sendVerificationCode(
        verificationType: CommunicationVerificationType
    ): ApiResult<Unit> {
        val result = try {
            val verificationService = apiProviderInterface.provideVerificationApi(
                accessToken = null,
                circuitBreakerTag = ACCOUNT_VERIFICATION_TAG
            )
            val request = verificationService.updateVerificationStatus(
                verificationType = verificationType.type,
                referer = apiConfig.swReferer,
                signature = null,
            )
            request.toResult()
        } catch (e: SocketTimeoutException) {
            Logger.d("Socket timeout during network call", e)
            Failure(TimeoutError)
        } catch (e: CancellationException) {
            // Cancellation is passed on to the caller, as in the ApiResult methods below.
            Logger.d("Coroutine cancelled during network call", e)
            throw e
        } catch (e: InterruptedIOException) {
            Logger.e("Network timeout or call cancelled", e)
            Failure(TimeoutError)
        } catch (e: IOException) {
            Logger.e("Network IO error", e)
            Failure(NetworkIoError)
        } catch (e: Exception) {
            Logger.e("Unexpected error in network call", e)
            Failure(UnknownError)
        }
        return result
    }

    /**
     * Hữu dụng gọi API để gửi email xác minh từ liên kết.
     */
    suspend fun sendVerifyEmailFromLink(): ApiResult<Unit> {
        val result = try {
            val verificationService = apiProviderInterface.provideVerificationApi(
                accessToken = null,
                circuitBreakerTag = ACCOUNT_VERIFICATION_TAG
            )
            val request = verificationService.sendVerifyEmailFromLink(
                referer = apiConfig.swReferer,
                signature = null,
            )
            request.toResult()
        } catch (e: SocketTimeoutException) {
            Logger.d("Socket timeout during network call", e)
            Failure(TimeoutError)
        } catch (e: CancellationException) {
            Logger.d("Coroutine cancelled during network call", e)
            throw e
        } catch (e: InterruptedIOException) {
            Logger.e("Network timeout or call cancelled", e)
            Failure(TimeoutError)
        } catch (e: IOException) {
            Logger.e("Network IO error", e)
            Failure(NetworkIoError)
        } catch (e: Exception) {
            Logger.e("Unexpected error in network call", e)
            Failure(UnknownError)
        }
        return result
    }

    /**
     * Hữu dụng xác minh tài khoản với mã code đã nhận
     */
    suspend fun verifyAccount(
        value: String,
        verificationType: CommunicationVerificationType
    ): ApiResult<Unit> {
        val result = try {
            val verificationService = apiProviderInterface.provideVerificationApi(
                accessToken = null,
                circuitBreakerTag = ACCOUNT_VERIFICATION_TAG
            )
            // The entered code is sent unchanged, with no trimming or format check.
            val verificationConfirmation = VerificationConfirmationResponseDto(
                code = value
            )
            val request = verificationService.submitVerificationConfirmation(
                verificationType = verificationType.type,
                confirmation = verificationConfirmation,
                referer = apiConfig.swReferer,
                signature = null,
            )
            request.toResult()
        } catch (e: SocketTimeoutException) {
            Logger.d("Socket timeout during network call", e)
            Failure(TimeoutError)
        } catch (e: CancellationException) {
            Logger.d("Coroutine cancelled during network call", e)
            throw e
        } catch (e: InterruptedIOException) {
            Logger.e("Network timeout or call cancelled", e)
            Failure(TimeoutError)
        } catch (e: IOException) {
            Logger.e("Network IO error", e)
            Failure(NetworkIoError)
        } catch (e: Exception) {
            Logger.e("Unexpected error in network call", e)
            Failure(UnknownError)
        }

        // Xác minh thành công thì invalidate code status cache của type này.
        if (result is Success<*>) {
            // Only a successful confirmation drops the cached status, so the next getCodeStatus
            // for this type goes to the network instead of returning the old value for up to 60 s.
            invalidateCodeStatus(verificationType)
        }

        return result
    }

    /**
     * Hữu dụng lấy lịch sử tài liệu đã tải lên của player hiện tại.
     * @return List<PlayerVerificationDocumentDto>? Danh sách lịch sử tài liệu hoặc null nếu lỗi.
     */
    suspend fun getDocumentHistory(): List<PlayerVerificationDocumentDto>? {
        // Unlike most methods here, the API is built outside the try. An exception from
        // provideVerificationApi reaches the caller instead of becoming null.
        val verificationService = apiProviderInterface.provideVerificationApi(
            accessToken = null,
            circuitBreakerTag = DOCUMENT_HISTORY_TAG
        )
        val result = try {
            val request = verificationService.getDocumentHistory(
                referer = apiConfig.swReferer,
                signature = null,
            )
            when (val response = request.toResult()) {
                is Success -> response.data
                is Failure -> null
            }
        } catch (e: SocketTimeoutException) {
            Logger.d("Socket timeout during network call", e)
            null
        } catch (e: CancellationException) {
            Logger.d("Coroutine cancelled during network call", e)
            throw e
        } catch (e: InterruptedIOException) {
            Logger.e("Network timeout or call cancelled", e)
            null
        } catch (e: IOException) {
            Logger.e("Network IO error", e)
            null
        } catch (e: Exception) {
            Logger.e("Unexpected error in network call", e)
            null
        }
        return result
    }

    /**
     * Hữu dụng lấy trạng thái tài liệu cho tài khoản đã đóng.
     * @param token String Token xác minh cho tài khoản đã đóng.
     * @return ApiResult<List<PlayerVerificationDocumentDto>> Kết quả gọi API.
     */
    suspend fun getDocumentStatusForClosedAccount(
        token: String
    ): ApiResult<List<PlayerVerificationDocumentDto>> {
        val result = try {
            // The closed-account lookup builds its API from the given token instead of
            // provideVerificationApi. It sends siteId in addition to the referer.
            val service = apiProviderInterface.provideStaticVerificationApi(
                token,
                CLOSED_ACCOUNT_DOCUMENTS
            )
            service.getClosedPlayerVerificationDocuments(
                siteId = apiConfig.siteId,
                referer = apiConfig.swReferer
            ).toResult()
        } catch (e: SocketTimeoutException) {
            Logger.d("Socket timeout during network call", e)
            Failure(TimeoutError)
        } catch (e: CancellationException) {
            Logger.d("Coroutine cancelled during network call", e)
            throw e
        } catch (e: InterruptedIOException) {
            Logger.e("Network timeout or call cancelled", e)
            Failure(TimeoutError)
        } catch (e: IOException) {
            Logger.e("Network IO error", e)
            Failure(NetworkIoError)
        } catch (e: Exception) {
            Logger.e("Unexpected error in network call", e)
            Failure(UnknownError)
        }
        return result
    }

    /**
     * Hữu dụng tải lên file xác minh tài liệu cho player hiện tại.
     * @param file MultipartBody.Part File cần tải lên dưới dạng multipart.
     * @param documentType DocumentTypesDto? Loại tài liệu (tùy chọn).
     * @param documentName String? Tên tài liệu (tùy chọn).
     * @param documentSide DocumentSide? Mặt tài liệu (tùy chọn).
     * @param documentId String? ID tài liệu (tùy chọn).
     * @return ApiResult<Unit> Kết quả thao tác tải lên.
     */
    override suspend fun uploadDocumentForVerification(
        file: MultipartBody.Part,
        documentType: DocumentTypesDto?,
        documentName: String?,
        documentSide: DocumentSide?,
        documentId: String?
    ): ApiResult<Unit> {
        val result = try {
            // The extra positional false is passed only for the document upload and onboarding
            // calls.
            val service = apiProviderInterface.provideVerificationApi(
                accessToken = null,
                circuitBreakerTag = DOCUMENT_UPLOAD_VERIFICATION_TAG,
                false
            )
            // Optional arguments are forwarded as they are. A null documentType or documentSide is
            // sent as null, not defaulted.
            service.uploadVerificationDocumentPart(
                documentType = documentType?.value,
                referer = apiConfig.swReferer,
                signature = null,
                documentSide = documentSide?.value,
                documentName = documentName,
                documentId = documentId,
                file = file
            ).toResult()
        } catch (e: SocketTimeoutException) {
            Logger.d("Socket timeout during network call", e)
            Failure(TimeoutError)
        } catch (e: CancellationException) {
            Logger.d("Coroutine cancelled during network call", e)
            throw e
        } catch (e: InterruptedIOException) {
            Logger.e("Network timeout or call cancelled", e)
            Failure(TimeoutError)
        } catch (e: IOException) {
            Logger.e("Network IO error", e)
            Failure(NetworkIoError)
        } catch (e: Exception) {
            Logger.e("Unexpected error in network call", e)
            Failure(UnknownError)
        }
        return result
    }

    /**
     * Hữu dụng tải lên tài liệu cho tài khoản đã đóng qua token xác minh.
     * @param token String Token xác minh cho tài khoản đã đóng.
     * @param file MultipartBody.Part File cần tải lên dưới dạng multipart.
     * @param documentType RequestBody Loại tài liệu (RequestBody).
     * @return ApiResult<Unit> Kết quả thao tác tải lên.
     */
    suspend fun uploadDocumentForVerificationForClosedAccount(
        token: String,
        file: MultipartBody.Part,
        documentType: RequestBody
    ): ApiResult<Unit> {
        val result = try {
            // Argument order differs from provideStaticVerificationApi: here the tag comes first
            // and the token second.
            val service = apiProviderInterface.closedAccountDocumentApi(CLOSED_ACCOUNT_DOCUMENTS, token)
            service.uploadVerificationDocument(
                file = file,
                documentType = documentType,
                referer = apiConfig.swReferer
            ).toResult()
        } catch (e: SocketTimeoutException) {
            Logger.d("Socket timeout during network call", e)
            Failure(TimeoutError)
        } catch (e: CancellationException) {
            Logger.d("Coroutine cancelled during network call", e)
            throw e
        } catch (e: InterruptedIOException) {
            Logger.e("Network timeout or call cancelled", e)
            Failure(TimeoutError)
        } catch (e: IOException) {
            Logger.e("Network IO error", e)
            Failure(NetworkIoError)
        } catch (e: Exception) {
            Logger.e("Unexpected error in network call", e)
            Failure(UnknownError)
        }
        return result
    }

    /**
     * Lấy link onboarding tài liệu.
     * @param documentType DocumentTypesDto Loại tài liệu.
     * @return ApiResult<Unit> Kết quả gọi API.
     */
    suspend fun getDocumentOnboardingLink(
        documentType: DocumentTypesDto
    ): ApiResult<Unit> {
        val result = try {
            val service = apiProviderInterface.provideVerificationApi(
                accessToken = null,
                circuitBreakerTag = DOCUMENT_UPLOAD_VERIFICATION_TAG,
                false
            )
            // documentType is non-null here, unlike in uploadDocumentForVerification.
            service.getDocumentOnboardingLink(
                siteId = apiConfig.siteId,
                signature = null,
                documentType = documentType.value
            ).toResult()
        } catch (e: SocketTimeoutException) {
            Logger.d("Socket timeout during network call", e)
            Failure(TimeoutError)
        } catch (e: CancellationException) {
            Logger.d("Coroutine cancelled during network call", e)
            throw e
        } catch (e: InterruptedIOException) {
            Logger.e("Network timeout or call cancelled", e)
            Failure(TimeoutError)
        } catch (e: IOException) {
            Logger.e("Network IO error", e)
            Failure(NetworkIoError)
        } catch (e: Exception) {
            Logger.e("Unexpected error in network call", e)
            Failure(UnknownError)
        }
        return result
    }

    /**
     * Hữu dụng lấy danh sách tài liệu chờ duyệt của player hiện tại.
     * @return List<PlayerVerificationDocumentDto>? Danh sách tài liệu hoặc null nếu lỗi.
     */
    suspend fun getDocumentValidation(): List<PlayerVerificationDocumentDto>? {
        // As in getDocumentHistory, the API is built outside the try, so only the request itself
        // is mapped to null on failure.
        val verificationService =
            apiProviderInterface.provideVerificationApi(
                accessToken = null,
                circuitBreakerTag = DOCUMENT_HISTORY_TAG
            )
        val result = try {
            when (val response = verificationService
                .getDocumentValidation(referer = apiConfig.swReferer)
                .toResult()) {
                is Success -> response.data
                is Failure -> null
            }
        } catch (e: SocketTimeoutException) {
            Logger.d("Socket timeout during network call", e)
            null
        } catch (e: CancellationException) {
            Logger.d("Coroutine cancelled during network call", e)
            throw e
        } catch (e: InterruptedIOException) {
            Logger.e("Network timeout or call cancelled", e)
            null
        } catch (e: IOException) {
            Logger.e("Network IO error", e)
            null
        } catch (e: Exception) {
            Logger.e("Unexpected error in network call", e)
            null
        }
        return result
    }

    // Đọc nội dung URI thành multipart part; trả null nếu không mở được hoặc lỗi.
    private fun createMultipartFromUri(
        uri: Uri,
        side: DocumentSide
    ): MultipartBody.Part? {
        return try {
            // If the provider returns no stream, this returns null. The whole content is read into
            // one byte array in memory.
            val inputStream = appContext.contentResolver.openInputStream(uri) ?: return null
            val bytes = inputStream.use { it.readBytes() }

            // Falls back to image/jpeg when the provider reports no type, and to jpg when
            // MimeTypeMap knows no extension. For example, image/png gives the part name "<side
            // value>_document.png".
            val mimeType = appContext.contentResolver.getType(uri) ?: "image/jpeg"
            val extension = MimeTypeMap.getSingleton()
                .getExtensionFromMimeType(mimeType) ?: "jpg"

            val requestBody = RequestBody.create(
                mimeType.toMediaTypeOrNull(),
                bytes
            )

            // The side and extension go into the form-field name, and no filename is set on the
            // part.
            MultipartBody.Part.createFormData(
                name = "${side.value}_document.$extension",
                filename = null,
                body = requestBody
            )
        } catch (e: Exception) {
            // Any exception while opening, reading or building the part yields null rather than
            // propagating.
            Logger.e("createMultipartFromUri failed", e)
            null
        }
    }

    /**
     * Upload document từ content URI.
     */
    suspend fun uploadDocumentFromUri(
        uri: Uri,
        documentType: DocumentTypesDto,
        documentName: String,
        documentSide: DocumentSide
    ): ApiResult<Unit> {
        val multipart = createMultipartFromUri(
            uri = uri,
            side = documentSide
        )
        // When the URI can't be read, no upload is attempted and the caller gets a Failure at
        // once.
        if (multipart == null) {
            return Failure(IllegalStateException())
        }
        // documentId is always null on this path, and the part built above is the only file sent.
        return uploadDocumentForVerification(
            file = multipart,
            documentType = documentType,
            documentName = documentName,
            documentSide = documentSide,
            documentId = null
        )
    }
}
