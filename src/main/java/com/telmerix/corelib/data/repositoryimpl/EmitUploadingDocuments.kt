/*
 * Forwards document type data unchanged to wsUploadingDocumentsFlow for its collectors.
 */
package com.telmerix.corelib.data.repositoryimpl

import com.telmerix.corelib.domain.models.business.DocumentTypesDto

internal suspend fun WSEventsRepository.emitUploadingDocuments(data: DocumentTypesDto) {
    wsUploadingDocumentsFlow.emit(data)
}
