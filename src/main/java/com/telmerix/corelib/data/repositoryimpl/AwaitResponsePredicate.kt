package com.telmerix.corelib.data.repositoryimpl

/** Passes the initialised flag through, so waiting with it ends once the web socket is ready. */
internal class AwaitResponsePredicate : suspend (Boolean) -> Boolean {
    /**
     * Returns the flag unchanged, so first() resumes on the first true value.
     */
    override suspend fun invoke(initialised: Boolean): Boolean = initialised
}
