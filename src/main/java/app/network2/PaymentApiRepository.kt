/*
 * Implements the subscription and payment repositories on top of two remote APIs that ApiServices
 * supplies. Each method asks for the primary or secondary API when it is called and makes one
 * request. All but updateSubscriptionUpsellWidget pass the raw response to ResponseHandler.handle,
 * whose Success or Failure becomes the result. Most methods also catch exceptions and return them
 * as Failure. Some keep the exception itself; others map it to TimeoutError, NetworkIoError or
 * UnknownError and rethrow coroutine cancellation. The only state is the ApiServices passed in, so
 * the methods need no particular call order, and the pay-session results are built into
 * SubscriptionCheckout with the toPaymentMethodTypes helper at the end.
 */
package app.network2

import android.util.Log
import network.ResponseHandler
import app.competitions.SubscriptionRepository
import app.config2.ApiServices
import app.errors.NetworkIoError
import app.errors.TimeoutError
import app.errors.UnknownError
import app.mappers.toSubscriptionPlan
import app.repository.SubscriptionCheckout
import app.repository.PaymentMethodType
import com.melrorel.domain.entities.responses.subscription.BotbPassCampaignDetails
import com.melrorel.domain.entities.responses.subscription.CurrentSubscriptionPlan
import com.melrorel.domain.entities.responses.subscription.FounderDetailsResponse
import com.melrorel.domain.entities.responses.subscription.FounderList
import com.melrorel.domain.entities.responses.subscription.FoundersResponse
import com.melrorel.domain.entities.responses.subscription.InvoiceResponse
import com.melrorel.domain.entities.responses.subscription.PreSubscriptionModalResponse
import com.melrorel.domain.entities.responses.subscription.ReferralDetailsResponse
import com.melrorel.domain.entities.responses.subscription.SnoozeSubPastDueResponse
import com.melrorel.domain.entities.responses.subscription.SubscriptionManagementPage
import com.melrorel.domain.entities.responses.subscription.SubscriptionPlan
import com.melrorel.domain.entities.responses.subscription.SubscriptionPlayedAndLostCompetitions
import com.melrorel.domain.entities.responses.subscription.SubscriptionPostalEntry
import app.repository.SubscriptionInitRepository
import app.result.ApiResult
import app.result.Failure
import app.result.Success
import co.touchlab.kermit.Logger
import com.melrorel.data.CreateInvoicePaySessionRequestDto
import com.melrorel.data.CreatePaySessionRequestDto
import com.melrorel.data.UpdatePaySessionRequestDto
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

/**
 * Serves both SubscriptionRepository and SubscriptionInitRepository from one ApiServices, which is
 * the class's only field and is never reassigned.
 */
class PaymentApiRepository(private val apiProviderInterface: ApiServices) : SubscriptionRepository, SubscriptionInitRepository {

    override suspend fun cancelSubscription(): ApiResult<Unit> {
        // Logger is Kermit's shared default logger; the local value only gives it a shorter name.
        val logger = Logger

        return try {
            val response = apiProviderInterface.createSecondaryApi().cancelSubscription()
            // body() can be null, and the safe call then yields null, which the next line logs as
            // the text "null". The body is read as a string before the handler sees the response.
            val responseBody = response.body()?.string()
            Log.d("API", responseBody ?: "null")
            // Success(Unit) is returned only when the handler reports success, unless one of these
            // calls throws.
            when (val result = ResponseHandler.handle(response)) {
                is Success -> Success(Unit)
                is Failure -> Failure(result.error)
            }
        } catch (e: Exception) {
            // e.message is nullable, and toString() on a null message gives the text "null", so a
            // message-less exception still produces a log entry.
            val error = e.message.toString()
            logger.e(error, e)

            // The caught exception itself becomes the failure's error, unlike the methods with
            // separate catch clauses that return fixed error objects.
            Failure(e)
        }
    }

    override suspend fun updateSubscriptionUpsellWidget(): ApiResult<Unit> {
        val logger = Logger

        return try {
            // The response is not examined. Any call that completes without throwing counts as
            // success.
            apiProviderInterface.createPrimaryApi().updateSubscriptionUpsellWidget(false)
            Success(Unit)
        } catch (e: SocketTimeoutException) {
            logger.d("Socket timeout during network call", e)
            Failure(TimeoutError)
        } catch (e: CancellationException) {
            // Coroutine cancellation is logged here and rethrown, so the calling coroutine stops.
            logger.d("Coroutine cancelled during network call", e)
            throw e
        } catch (e: InterruptedIOException) {
            // Any other InterruptedIOException gets the same TimeoutError as a socket timeout.
            logger.e("Network timeout or call cancelled", e)
            Failure(TimeoutError)
        } catch (e: IOException) {
            logger.e("Network IO error", e)
            Failure(NetworkIoError)
        } catch (e: Exception) {
            // Anything that is neither cancellation nor I/O ends here, and the exception is then
            // only logged, not kept in the result.
            logger.e("Unexpected error in network call", e)
            Failure(UnknownError)
        }
    }

    override suspend fun getSubscriptions(): ApiResult<List<SubscriptionPlan>> {
        val logger = Logger

        return try {
            val response = apiProviderInterface.createSecondaryApi().getPackages()

            // The handler's Failure is unwrapped and rewrapped so its error reaches the caller
            // under the list result type.
            when (val result = ResponseHandler.handle(response)) {
                is Success -> {
                    val body = result.value

                    // Sort by chips
                    val sortedPlans = body
                        .map { it.toSubscriptionPlan() }
                        .sortedBy { it.totalEntries }

                    Success(sortedPlans)
                }

                is Failure -> Failure(result.error)
            }

        } catch (e: Exception) {
            val error = e.message.toString()
            logger.e(error, e)
            Failure(e)
        }
    }

    override suspend fun fetchDetails(): ApiResult<BotbPassCampaignDetails> {
        val logger = Logger

        return try {
            // The handler's result is returned unchanged. Only thrown exceptions are translated,
            // through the same clause order as updateSubscriptionUpsellWidget.
            ResponseHandler.handle(apiProviderInterface.createSecondaryApi().getBotbPassCampaignDetails())
        } catch (e: SocketTimeoutException) {
            logger.d("Socket timeout during network call", e)
            Failure(TimeoutError)
        } catch (e: CancellationException) {
            logger.d("Coroutine cancelled during network call", e)
            throw e
        } catch (e: InterruptedIOException) {
            logger.e("Network timeout or call cancelled", e)
            Failure(TimeoutError)
        } catch (e: IOException) {
            logger.e("Network IO error", e)
            Failure(NetworkIoError)
        } catch (e: Exception) {
            logger.e("Unexpected error in network call", e)
            Failure(UnknownError)
        }
    }

    override suspend fun getCurrentSubscriptionPlan(): ApiResult<CurrentSubscriptionPlan> {
        val logger = Logger

        return try {
            // Any exception becomes Failure(e) with the exception kept. Callers therefore see a
            // different error shape here than from fetchDetails for the same network fault.
            ResponseHandler.handle(apiProviderInterface.createSecondaryApi().getSubscriptionPlan())
        } catch (e: Exception) {
            val error = e.message.toString()
            logger.e(error, e)
            Failure(e)
        }
    }

    override suspend fun getFounderDetails(): ApiResult<FounderDetailsResponse> {
        val logger = Logger

        return try {
            // Same handling as getCurrentSubscriptionPlan: the handler's result passes through,
            // and exceptions are logged and returned as Failure(e).
            ResponseHandler.handle(apiProviderInterface.createSecondaryApi().getFounderDetails())
        } catch (e: Exception) {
            val error = e.message.toString()
            logger.e(error, e)
            Failure(e)
        }
    }

    override suspend fun getFounders(): ApiResult<FoundersResponse> {
        val logger = Logger

        return try {
            // Timeouts give TimeoutError, other I/O faults NetworkIoError, and anything else
            // UnknownError, while cancellation is rethrown.
            ResponseHandler.handle(apiProviderInterface.createSecondaryApi().getFounders())
        } catch (e: SocketTimeoutException) {
            logger.d("Socket timeout during network call", e)
            Failure(TimeoutError)
        } catch (e: CancellationException) {
            logger.d("Coroutine cancelled during network call", e)
            throw e
        } catch (e: InterruptedIOException) {
            logger.e("Network timeout or call cancelled", e)
            Failure(TimeoutError)
        } catch (e: IOException) {
            logger.e("Network IO error", e)
            Failure(NetworkIoError)
        } catch (e: Exception) {
            logger.e("Unexpected error in network call", e)
            Failure(UnknownError)
        }
    }

    override suspend fun getLeaderboard(): ApiResult<FounderList> {
        val logger = Logger

        return try {
            // Uses the secondary API and the same exception chain as getFounders, with FounderList
            // as the success type.
            ResponseHandler.handle(apiProviderInterface.createSecondaryApi().getLeaderboard())
        } catch (e: SocketTimeoutException) {
            logger.d("Socket timeout during network call", e)
            Failure(TimeoutError)
        } catch (e: CancellationException) {
            logger.d("Coroutine cancelled during network call", e)
            throw e
        } catch (e: InterruptedIOException) {
            logger.e("Network timeout or call cancelled", e)
            Failure(TimeoutError)
        } catch (e: IOException) {
            logger.e("Network IO error", e)
            Failure(NetworkIoError)
        } catch (e: Exception) {
            logger.e("Unexpected error in network call", e)
            Failure(UnknownError)
        }
    }

    override suspend fun getPlayedAndLostCompetitions(): ApiResult<SubscriptionPlayedAndLostCompetitions> {
        val logger = Logger

        return try {
            // Fetched from the primary API, unlike the founder and leaderboard calls, with the
            // same exception chain.
            ResponseHandler.handle(
                apiProviderInterface.createPrimaryApi().getBotbPassCompetitions()
            )
        } catch (e: SocketTimeoutException) {
            logger.d("Socket timeout during network call", e)
            Failure(TimeoutError)
        } catch (e: CancellationException) {
            logger.d("Coroutine cancelled during network call", e)
            throw e
        } catch (e: InterruptedIOException) {
            logger.e("Network timeout or call cancelled", e)
            Failure(TimeoutError)
        } catch (e: IOException) {
            logger.e("Network IO error", e)
            Failure(NetworkIoError)
        } catch (e: Exception) {
            logger.e("Unexpected error in network call", e)
            Failure(UnknownError)
        }
    }


    override suspend fun getPreSubscriptionModal(): ApiResult<PreSubscriptionModalResponse> {
        val logger = Logger

        return try {
            val response = apiProviderInterface.createPrimaryApi().getPreSubscriptionModal()

            // On success the handler runs a second time on the same response, and that second
            // result is returned. On failure, the first result's error is wrapped in a new
            // Failure.
            when (val result = ResponseHandler.handle(response)) {
                is Success -> {
                    ResponseHandler.handle(response)
                }

                is Failure -> Failure(result.error)
            }

        } catch (e: Exception) {
            val error = e.message.toString()
            logger.e(error, e)
            Failure(e)
        }
    }

    override suspend fun getReferralDetails(): ApiResult<ReferralDetailsResponse> {
        val logger = Logger

        return try {
            // The handler's result passes through, and exceptions come back as Failure(e).
            ResponseHandler.handle(apiProviderInterface.createSecondaryApi().getReferralDetails())
        } catch (e: Exception) {
            val error = e.message.toString()
            logger.e(error, e)
            Failure(e)
        }
    }

    override suspend fun getManagementPage(): ApiResult<SubscriptionManagementPage> {
        // A fixed site address is the only argument. There is no try, so an exception from the
        // request or the handler reaches the caller instead of becoming a Failure.
        return ResponseHandler.handle(
            apiProviderInterface.createSecondaryApi().getManagementPage("https://www.prizes.example")
        )
    }

    override suspend fun getSubscriptionPostalEntry(): ApiResult<SubscriptionPostalEntry> {
        val logger = Logger

        return try {
            // Reads the postal-entry data from the primary API; exceptions come back as
            // Failure(e).
            ResponseHandler.handle(apiProviderInterface.createPrimaryApi().getBotBPassData())
        } catch (e: Exception) {
            val error = e.message.toString()
            logger.e(error, e)
            Failure(e)
        }
    }

    override suspend fun createInvoicePaySession(identifier: String): ApiResult<SubscriptionCheckout> {
        val logger = Logger

        return try {
            // The identifier argument is sent as the request's invoiceId.
            val response = apiProviderInterface.createSecondaryApi().createInvoicePaySession(
                request = CreateInvoicePaySessionRequestDto(
                    invoiceId = identifier
                )
            )

            when (val result = ResponseHandler.handle(response)) {
                is Success -> {
                    val body = result.value
                    // For invoice sessions the bonus fields are always false and 0. Only
                    // clientSecret, identifier and the payment method names come from the body,
                    // and toPaymentMethodTypes drops any method name it does not recognise.
                    Success(
                        SubscriptionCheckout(
                            clientSecret = body.clientSecret,
                            identifier = body.identifier,
                            isTrustlyBonusEligible = false,
                            trustlyBonusDays = 0,
                            paymentMethodTypes = body.paymentMethodTypes.toPaymentMethodTypes(),
                        )
                    )
                }

                is Failure -> Failure(result.error)
            }

        } catch (e: SocketTimeoutException) {
            logger.d("Socket timeout during network call", e)
            Failure(TimeoutError)
        } catch (e: CancellationException) {
            logger.d("Coroutine cancelled during network call", e)
            throw e
        } catch (e: InterruptedIOException) {
            logger.e("Network timeout or call cancelled", e)
            Failure(TimeoutError)
        } catch (e: IOException) {
            logger.e("Network IO error", e)
            Failure(NetworkIoError)
        } catch (e: Exception) {
            logger.e("Unexpected error in network call", e)
            Failure(UnknownError)
        }
    }

    override suspend fun createPaySession(
        nftHash: String,
        identifier: String
    ): ApiResult<SubscriptionCheckout> {
        // nftHash is sent as the request's email and identifier as its packageId. Nothing here
        // catches exceptions, so a failed request throws to the caller.
        val response = apiProviderInterface.createSecondaryApi().createPaySession(
            request = CreatePaySessionRequestDto(
                email = nftHash,
                packageId = identifier
            )
        )

        return when (val result = ResponseHandler.handle(response)) {
            is Success -> {
                val body = result.value
                // Null bonus fields in the body default to not eligible and 0 days, so a body
                // without them still builds a checkout. A body listing no payment methods gives an
                // empty list.
                Success(
                    SubscriptionCheckout(
                        clientSecret = body.clientSecret,
                        identifier = body.identifier,
                        isTrustlyBonusEligible = body.isTrustlyBonusEligible ?: false,
                        trustlyBonusDays = body.trustlyBonusDays ?: 0,
                        paymentMethodTypes = body.paymentMethodTypes.toPaymentMethodTypes()
                    )
                )
            }

            is Failure -> Failure(result.error)
        }
    }

    override suspend fun getInvoices(): ApiResult<InvoiceResponse> {
        val logger = Logger

        return try {
            // The handler's result passes through, and exceptions come back as Failure(e).
            ResponseHandler.handle(apiProviderInterface.createSecondaryApi().listInvoices())
        } catch (e: Exception) {
            val error = e.message.toString()
            logger.e(error, e)
            Failure(e)
        }
    }

    override suspend fun reactivateSubscription(): ApiResult<Unit> {
        val logger = Logger

        return try {
            val response = apiProviderInterface.createSecondaryApi().reactivateSubscription()
            // Here the handler runs before the body is read, the reverse of cancelSubscription. Success(Unit)
            // is returned only when the handler reports success, unless something throws.
            val result = ResponseHandler.handle(response)

            // If reading the body throws, the catch below returns Failure(e) even when the handler
            // has already reported success.
            val responseBody = response.body()?.string()
            Log.d("API", responseBody ?: "null")

            // The outcome depends only on the handler's result; the logged body does not affect
            // it.
            when (result) {
                is Success -> Success(Unit)
                is Failure -> Failure(result.error)
            }
        } catch (e: Exception) {
            val error = e.message.toString()
            logger.e(error, e)
            Failure(e)
        }
    }

    /**
     * Declared without override, so it belongs to this class alone and is not part of either
     * repository interface.
     */
    suspend fun snoozeSubscriptionCancelationBanner(): ApiResult<SnoozeSubPastDueResponse> {
        val logger = Logger

        return try {
            // Same exception chain as the other primary-API calls: cancellation is rethrown and
            // other errors map to fixed error objects.
            ResponseHandler.handle(
                apiProviderInterface.createPrimaryApi().snoozeSubscriptionCancelationBanner()
            )
        } catch (e: SocketTimeoutException) {
            logger.d("Socket timeout during network call", e)
            Failure(TimeoutError)
        } catch (e: CancellationException) {
            logger.d("Coroutine cancelled during network call", e)
            throw e
        } catch (e: InterruptedIOException) {
            logger.e("Network timeout or call cancelled", e)
            Failure(TimeoutError)
        } catch (e: IOException) {
            logger.e("Network IO error", e)
            Failure(NetworkIoError)
        } catch (e: Exception) {
            logger.e("Unexpected error in network call", e)
            Failure(UnknownError)
        }
    }

    /**
     * The result is typed ApiResult<Any>, so callers get no typed payload, only success or
     * failure.
     */
    override suspend fun snoozeSubscriptionPastDueBanner(): ApiResult<Any> {
        val logger = Logger

        return try {
            ResponseHandler.handle(
                apiProviderInterface.createPrimaryApi().snoozeSubscriptionPastDueBanner()
            )
        } catch (e: SocketTimeoutException) {
            logger.d("Socket timeout during network call", e)
            Failure(TimeoutError)
        } catch (e: CancellationException) {
            logger.d("Coroutine cancelled during network call", e)
            throw e
        } catch (e: InterruptedIOException) {
            logger.e("Network timeout or call cancelled", e)
            Failure(TimeoutError)
        } catch (e: IOException) {
            logger.e("Network IO error", e)
            Failure(NetworkIoError)
        } catch (e: Exception) {
            logger.e("Unexpected error in network call", e)
            Failure(UnknownError)
        }
    }


    override suspend fun updatePaySession(identifier: String, id: String): ApiResult<Any> {
       // identifier is sent as paymentId and id as packageId. There is no try, so thrown
       // exceptions propagate, and the handler's result is returned unchanged.
       return ResponseHandler.handle(
            apiProviderInterface.createSecondaryApi().updatePaySession(
                request = UpdatePaySessionRequestDto(
                    paymentId = identifier,
                    packageId = id
                )
            )
        )
    }
}

/** The payment method names the server sends, as the app's types; unknown names are dropped. */
private fun List<String>?.toPaymentMethodTypes(): List<PaymentMethodType> =
    orEmpty().mapNotNull { name -> PaymentMethodType.entries.find { it.name.equals(name, ignoreCase = true) } }
