/*
 * Builds a PKCE token request from an origin URL, public key, auth code and verifier, sends it,
 * and maps the reply to a Success holding the access token or a Failure carrying a message.
 * request validates the origin and throws IllegalArgumentException, which exchange turns into a
 * Failure before any network work; send and read errors become Failures too. parse decodes the
 * body into TokenPayload whatever the status and takes its message from description.
 */
package com.telmerix.corelib.data.social

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.net.URI
import java.net.URISyntaxException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.google.gson.annotations.SerializedName
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import app.result.ApiResult
import app.result.Failure
import app.result.Success

/**
 * Exchanges a PKCE auth code and its code verifier for an access token at the Supabase auth
 * token endpoint. The blocking HTTP call runs on the IO dispatcher and the response is always closed.
 */
class SupabasePkceExchanger {

    private val client: Call.Factory = OkHttpClient()

    private val gson = Gson()

    suspend fun exchange(
        baseUrl: String,
        publicKey: String,
        authCode: String,
        codeVerifier: String,
    ): ApiResult<String> {
        // Building the request first means a malformed baseUrl fails fast and never reaches the IO
        // dispatcher or the network.
        val httpRequest =
            try {
                request(baseUrl, publicKey, authCode, codeVerifier)
            } catch (error: IllegalArgumentException) {
                return Failure(error)
            }
        return withContext(Dispatchers.IO) {
            val response =
                try {
                    client.newCall(httpRequest).execute()
                } catch (error: IOException) {
                    return@withContext Failure(error)
                }
            try {
                // A missing body becomes an empty string, which Gson decodes to null, so parse
                // sees no payload and falls back to its default messages.
                response.use { parse(it.code, it.body?.string().orEmpty()) }
            } catch (error: IOException) {
                Failure(error)
            }
        }
    }

    internal fun parse(status: Int, body: String): ApiResult<String> {
        // A body that is not valid JSON is treated as having no payload.
        val payload =
            try {
                gson.fromJson(body, TokenPayload::class.java)
            } catch (error: JsonSyntaxException) {
                null
            }
        // A 200 reply whose access_token is blank counts as a failure. A 400 reply with
        // {"msg":"bad code"} yields Failure("bad code"). An error status with no usable
        // description yields a message such as "HTTP 502".
        if (status in 200..299) {
            val accessToken = payload?.accessToken?.takeIf { it.isNotBlank() }
            if (accessToken != null) return Success(accessToken)
            val detail = payload?.description() ?: MISSING_TOKEN
            return Failure(Exception(detail))
        }
        val detail = payload?.description() ?: "HTTP $status"
        return Failure(Exception(detail))
    }

    internal fun request(
        baseUrl: String,
        publicKey: String,
        authCode: String,
        codeVerifier: String,
    ): Request {
        val url =
            try {
                URI(baseUrl.trim())
            } catch (cause: URISyntaxException) {
                throw IllegalArgumentException("baseUrl is not a URL: $baseUrl", cause)
            }
        require((url.path.isNullOrEmpty() || url.path == "/") && url.query == null) {
            "baseUrl must be an origin without a path or query: $baseUrl"
        }
        val body = gson.toJson(TokenRequest(authCode, codeVerifier)).toRequestBody(JSON)
        return Request.Builder()
            .url(baseUrl.trim().trimEnd('/') + TOKEN_PATH)
            .header(API_KEY, publicKey)
            .method("POST", body)
            .build()
    }

    private companion object {
        const val TOKEN_PATH = "/auth/v1/token?grant_type=pkce"
        const val API_KEY = "apikey"
        const val MISSING_TOKEN = "The provider did not return an access token"
        val JSON = "application/json; charset=utf-8".toMediaType()
    }
}

private data class TokenPayload(
    @field:SerializedName("access_token") val accessToken: String? = null,
    @field:SerializedName("error_description") val errorDescription: String? = null,
    @field:SerializedName("msg") val message: String? = null,
    @field:SerializedName("error") val error: String? = null,
) {
    /**
     * Checks error_description first, then msg, then error, skipping blank values; returns null
     * when none has text.
     */
    fun description(): String? =
        errorDescription?.takeIf { it.isNotBlank() }
            ?: message?.takeIf { it.isNotBlank() }
            ?: error?.takeIf { it.isNotBlank() }
}

/**
 * Gson writes these fields under the JSON keys auth_code and code_verifier, which form the POST
 * body.
 */
private data class TokenRequest(
    @field:SerializedName("auth_code") val authCode: String,
    @field:SerializedName("code_verifier") val codeVerifier: String,
)
