/*
 * Holds the next sign-in step with its hash and optional details.
 */
package com.telmerix.corelib.domain.models.social

data class SocialContinuation(
    val action: SocialAction,
    val authHash: String,
    val message: String?,
    val extra: SocialNextExtraData?,
)
