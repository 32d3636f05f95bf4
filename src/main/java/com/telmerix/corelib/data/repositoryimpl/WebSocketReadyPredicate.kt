package com.telmerix.corelib.data.repositoryimpl

/**
 * Passes the websocket-initialised flag through, so waiting on the flow ends once it is true.
 */
internal class WebSocketReadyPredicate : suspend (Boolean) -> Boolean {
    /**
     * Identity check, so first() skips false values and ends on true.
     */
    override suspend operator fun invoke(it: Boolean): Boolean = it
}
