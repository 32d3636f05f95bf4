/*
 * Emits a payment-update DTO on wsPaymentUpdateFlow and suspends as long as that emit does.
 */
package com.telmerix.corelib.data.repositoryimpl

import com.telmerix.corelib.domain.models.business.PaymentUpdateDto

internal suspend fun WSEventsRepository.emitPaymentUpdate(paymentUpdateDto: PaymentUpdateDto) {
    wsPaymentUpdateFlow.emit(paymentUpdateDto)
}
