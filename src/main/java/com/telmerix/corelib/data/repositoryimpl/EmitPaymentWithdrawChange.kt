/*
 * Emits the raw payment-withdraw-change message string, unparsed, on wsPaymentWithdrawChangeFlow.
 */
package com.telmerix.corelib.data.repositoryimpl

internal suspend fun WSEventsRepository.emitPaymentWithdrawChange(message: String) {
    wsPaymentWithdrawChangeFlow.emit(message)
}
