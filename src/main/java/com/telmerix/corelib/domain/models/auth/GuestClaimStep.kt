package com.telmerix.corelib.domain.models.auth

sealed interface GuestClaimStep {

    data class Authenticated(val token: AuthToken) : GuestClaimStep {
        // Token is kept out of the string form
        override fun toString(): String = "Authenticated()"
    }

    data class CompleteRegistration(val authHash: String) : GuestClaimStep {
        // Auth hash is kept out of the string form
        override fun toString(): String = "CompleteRegistration()"
    }

    /**
     * Action and message may be null and, unlike the other steps, appear in toString.
     */
    data class Unsupported(val action: String?, val message: String?) : GuestClaimStep
}
