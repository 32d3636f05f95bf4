package app.repository

import app.result.ApiResult

/**
 * The pay sessions of the subscription API that a checkout runs through.
 */
interface SubscriptionInitRepository {
    suspend fun createInvoicePaySession(identifier: String): ApiResult<SubscriptionCheckout>

    suspend fun createPaySession(nftHash: String, identifier: String): ApiResult<SubscriptionCheckout>

    suspend fun snoozeSubscriptionPastDueBanner(): ApiResult<Any>

    suspend fun updatePaySession(identifier: String, id: String): ApiResult<Any>
}
