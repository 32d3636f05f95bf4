/*
 * Provides a checkout pay session for each key: it reuses a cached one, updates the current one
 * for a new key, or creates a new session when none exists or the update fails. getOrCreateSession
 * reads and writes currentSession and sessionCache under the mutex, while storeSession and
 * updateSession change them directly.
 */
package app.repository

import app.result.ApiResult
import app.result.Failure
import app.result.Success
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Manages payment session operations
 */
class PaymentSessionManager(
    private val subscriptionInitRepository: SubscriptionInitRepository,
) {
    /**
     * The latest session; its identifier is what updateSession sends to the repository.
     */
    private var currentSession: SubscriptionCheckout? = null
    private val sessionCache = mutableMapOf<String, SubscriptionCheckout>()
    private val mutex = Mutex()

    /**
     * The invoice session is neither cached nor made current.
     */
    suspend fun createSession(invoiceId: String): ApiResult<SubscriptionCheckout> {
        return when (val result = subscriptionInitRepository.createInvoicePaySession(invoiceId)) {
            is Success -> Success(result.value)
            else -> Failure(Exception("Failed to get payment session"))
        }
    }

    suspend fun getOrCreateSession(key: String, token: String): ApiResult<SubscriptionCheckout> {
        // One request at a time: the checkout's start and its pricing both ask, and two at once made two pay sessions.
        return mutex.withLock {
        // Check cache first
        sessionCache[key]?.let { cached ->
            sessionCache[key] = cached
            currentSession = cached
            return Success(cached)
        }

        // If no current session, create new one
        val session = currentSession
        if (session == null) {
            return storeSession(key, token)
        }

        // Try to update existing session
        val updateResult = updateSession(key)
        return when (updateResult) {
            is Success -> {
                // Keep only this session in the cache
                sessionCache.clear()
                sessionCache[key] = session
                currentSession = session
                Success(session)
            }

            is Failure -> storeSession(key, token)
        }
        }
    }

    suspend fun storeSession(key: String, token: String): ApiResult<SubscriptionCheckout> {
        return when (val result = subscriptionInitRepository.createPaySession(token, key)) {
            is Success -> {
                sessionCache[key] = result.value as SubscriptionCheckout
                currentSession = result.value as SubscriptionCheckout
                Success(result.value)
            }

            else -> Failure(Exception("Failed to get payment session"))
        }
    }

    /**
     * Fails without calling the repository when there is no current session.
     */
    suspend fun updateSession(key: String): ApiResult<Unit> {
        val paymentId = currentSession?.identifier
            ?: return Failure(kotlin.Exception("Payment ID is null"))

        // Update the session
        return when (subscriptionInitRepository.updatePaySession(paymentId, key)) {
            is Success -> Success(Unit)
            else -> Failure(Exception("Update session failed"))
        }
    }

}
