/*
 * Forwards an order-initiated DTO unchanged to the repository's wsOrderInitiatedFlow.
 */
package com.telmerix.corelib.data.repositoryimpl

import com.telmerix.corelib.domain.models.business.OrderInitiatedDto

internal suspend fun WSEventsRepository.emitOrderInitiated(dto: OrderInitiatedDto) {
    wsOrderInitiatedFlow.emit(dto)
}
