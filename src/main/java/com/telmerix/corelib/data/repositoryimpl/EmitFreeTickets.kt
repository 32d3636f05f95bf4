/*
 * Publishes a change in the free ticket count on two flows, once raw and once split.
 */
package com.telmerix.corelib.data.repositoryimpl

import com.telmerix.corelib.domain.models.business.FreeTicketsPassSplit

internal suspend fun WSEventsRepository.emitFreeTickets(freeTickets: Int, freeTicketsGeneric: Int) {
    wsFreeTicketsChangedFlow.emit(freeTickets)
    // Negative generic counts are clamped, so -3 becomes 0.
    wsFreeTicketsPassSplitFlow.emit(FreeTicketsPassSplit(freeTickets, maxOf(0, freeTicketsGeneric)))
}
