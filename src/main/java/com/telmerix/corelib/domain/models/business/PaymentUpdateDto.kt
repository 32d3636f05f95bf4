/*
 * Carries a payment status update: status and type are required strings, while the amount,
 * currency, id, failure code and reached-limit details may be null.
 */
package com.telmerix.corelib.domain.models.business

data class PaymentUpdateDto(
    val isFtd: Boolean?,
    val status: String,
    val type: String,
    val amount: Double?,
    val currency: String?,
    val paymentId: String?,
    val failureCode: String?,
    val reachedLimit: PaymentUpdateReachedLimitDto? = null
) {
    companion object {
        /**
         * Builds a new instance on each call with blank status and type, isFtd set to false rather
         * than null, and every other field null.
         */
        fun empty(): PaymentUpdateDto {
            return PaymentUpdateDto(
                isFtd = false,
                status = "",
                type = "",
                amount = null,
                currency = null,
                paymentId = null,
                failureCode = null,
                reachedLimit = null
            )
        }
    }
}
