package com.telmerix.corelib.domain.models.social

/**
 * Thrown when the social sign-in flow closes without completing.
 * A null or blank message falls back to [DEFAULT_MESSAGE].
 */
class SocialFlowClosedException(message: String?) : Exception(
    message?.takeIf { it.isNotBlank() } ?: DEFAULT_MESSAGE,
) {
    companion object {
        /**
         * Also used when the message contains only whitespace, since that counts as blank.
         */
        const val DEFAULT_MESSAGE = "We couldn't complete sign-in. Please try again."
    }
}
