/*
 * Holds one text and, when emit is called, suspends while pushing it into the repository's client
 * engagement flow.
 */
package com.telmerix.corelib.data.repositoryimpl

internal class EmitClientEngagementText(
    private val repository: TelvonexWSRepository,
    private val text: String
) {
    suspend fun emit() {
        repository.wsClientEngagementFlow.emit(text)
    }
}
