/*
 * A step either continues with another action or ends signed in with a token.
 */
package com.telmerix.corelib.domain.models.social

import com.telmerix.corelib.domain.models.auth.AuthToken

/** Result of a social-login step. */
sealed interface SocialLoginOutcome {
    data class Next(val continuation: SocialContinuation) : SocialLoginOutcome
    data class SignedIn(val token: AuthToken) : SocialLoginOutcome
}
