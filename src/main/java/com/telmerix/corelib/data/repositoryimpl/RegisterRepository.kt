/*
 * Registers a player through the player API and turns a successful login response into an
 * AuthToken whose expiry is set earlier than the server's. The configured register API version
 * decides where affiliate data travels: inside the request body as AffiliateInformationDto, or as
 * separate legacy arguments, but never both. Unsuccessful responses and empty bodies go through
 * getMappedException, and thrown network exceptions become Failure values, so register returns a
 * result instead of throwing for any Exception.
 */
package com.telmerix.corelib.data.repositoryimpl

import co.touchlab.kermit.Logger
import com.telmerix.corelib.data.api.configs.Skywind360Config
import com.telmerix.corelib.data.utils.ApiProviderInterface
import com.telmerix.corelib.data.utils.SkywindErrorHandler
import com.telmerix.corelib.data.utils.getMappedException
import com.telmerix.corelib.data.utils.toBodyOrNull
import com.telmerix.corelib.domain.models.AffiliateData
import com.telmerix.corelib.domain.models.auth.AuthToken
import com.telmerix.corelib.domain.models.business.AffiliateInformationDto
import com.telmerix.corelib.domain.models.business.DeviceInfoDto
import com.telmerix.corelib.domain.models.business.LoginResponseDto
import com.telmerix.corelib.domain.models.business.RegistrationRequestDto
import app.result.ApiResult
import app.result.Failure
import app.result.Success
import app.errors.NetworkIoError
import app.errors.TimeoutError
import app.errors.UnknownError
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.concurrent.CancellationException

class RegisterRepository(
    private val apiConfig: Skywind360Config,
    private val apiProvider: ApiProviderInterface,
) {

    /**
     * Prefers optimizeToken and falls back to affiliateToken, giving null when the receiver is
     * null or both are null.
     */
    private fun AffiliateData?.legacyAffiliateToken(): String? {
        return this?.optimizeToken ?: this?.affiliateToken
    }

    private fun String.readsAffiliateInformationFromBody(): Boolean {
        // Strips a single leading "v" and parses the rest, so "v4" gives 4 and true, "v3" gives
        // false, and anything non-numeric such as "v4.1" gives false, which selects the legacy
        // path.
        val normalized = removePrefix("v").toIntOrNull() ?: return false
        return normalized >= AFFILIATE_INFORMATION_MIN_VERSION
    }

    private fun AffiliateData?.toAffiliateInformation(
        sessionToken: String,
        affiliateCode: String?,
        includeAffiliateInformation: Boolean,
    ): AffiliateInformationDto? {
        // A null result here is what tells register to send the legacy fields instead.
        if (!includeAffiliateInformation) return null
        // Still built when the receiver is null, so the session token, affiliate code and product
        // are sent even with no affiliate data.
        return AffiliateInformationDto(
            sessionToken = sessionToken,
            affiliateId = this?.correctedAffiliateId,
            affiliateToken = this?.affiliateToken,
            affiliateCode = affiliateCode,
            optimizeToken = this?.optimizeToken,
            subid = this?.subid,
            product = apiConfig.registrationProduct.value,
        )
    }

    /**
     * Copies deviceInfo and the optional affiliate information into the request body before
     * sending it.
     */
    suspend fun register(
        data: RegistrationRequestDto,
        affiliateData: AffiliateData?,
        sessionToken: String,
        deviceInfo: DeviceInfoDto,
        affiliateCode: String?,
    ): ApiResult<AuthToken> {
        // Catch order matters: SocketTimeoutException is an InterruptedIOException, which is an
        // IOException, so each must be caught before its supertype to get its own mapping.
        return try {
            val playerApi = apiProvider.providePlayerApi(tag = "Register")
            val version = apiConfig.registerAPIVersion
            val affiliateInformation = affiliateData.toAffiliateInformation(
                sessionToken = sessionToken,
                affiliateCode = affiliateCode,
                includeAffiliateInformation = version.readsAffiliateInformationFromBody(),
            )
            // Legacy affiliate fields are only sent when the request body carries no affiliate information.
            val sendLegacyFields = affiliateInformation == null
            val referer = apiConfig.swReferer
            // Arguments are positional. legacyAffiliateToken is passed in two positions, and the
            // trailing nulls are sent whichever path is taken.
            val response = playerApi.register(
                version,
                data.copy(deviceInfo = deviceInfo, affiliateInformation = affiliateInformation),
                referer,
                null,
                if (sendLegacyFields) affiliateData?.correctedAffiliateId else null,
                if (sendLegacyFields) affiliateData.legacyAffiliateToken() else null,
                if (sendLegacyFields) affiliateData?.affiliateToken else null,
                if (sendLegacyFields) affiliateData?.subid else null,
                if (sendLegacyFields) affiliateData.legacyAffiliateToken() else null,
                if (sendLegacyFields) affiliateCode else null,
                if (sendLegacyFields) sessionToken else null,
                null,
                null,
                null,
                null,
            )
            if (response.isSuccessful) {
                val body: LoginResponseDto? = response.toBodyOrNull()
                if (body != null) {
                    // Shortens the lifetime by 120 seconds. For example, expiresIn 3600 gives now
                    // plus 3480 seconds, while any expiresIn under 120 yields a time already in
                    // the past.
                    val dateTime = LocalDateTime.now().plus(
                        Duration.of(
                            body.expiresIn - 2 * 60,
                            ChronoUnit.SECONDS
                        )
                    )
                    // The local date-time is read in the system default zone, so the resulting
                    // instant matches the moment computed above.
                    val expirationTime = Date.from(
                        dateTime.atZone(ZoneId.systemDefault()).toInstant()
                    )
                    val authDto = AuthToken(
                        body.accessToken,
                        expirationTime,
                        body.refreshToken
                    )
                    return Success(authDto)
                }
            }
            // Reached both for unsuccessful responses and for successful ones whose body is null.
            getMappedException(response.code(), response.errorBody(), SkywindErrorHandler())
        } catch (e: SocketTimeoutException) {
            Logger.d(
                "Socket timeout during network call", e
            )
            Failure(TimeoutError)
        } catch (e: CancellationException) {
            // This cancellation is logged and reported as a TimeoutError, the same as a timeout.
            Logger.d(
                "Coroutine cancelled during network call", e
            )
            Failure(TimeoutError)
        } catch (e: InterruptedIOException) {
            Logger.e(
                "Network timeout or call cancelled", e
            )
            Failure(TimeoutError)
        } catch (e: IOException) {
            Logger.e(
                "Network IO error", e
            )
            Failure(NetworkIoError)
        } catch (e: Exception) {
            Logger.e(
                "Unexpected error in network call", e
            )
            Failure(UnknownError)
        }
    }

    private companion object {
        /**
         * Lowest numeric register API version that takes affiliate information in the request
         * body.
         */
        const val AFFILIATE_INFORMATION_MIN_VERSION = 4
    }
}
