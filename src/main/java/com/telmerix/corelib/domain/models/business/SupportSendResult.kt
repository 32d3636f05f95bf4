/*
 * Carries only whether sending a support message succeeded, with no Gson mapping.
 */
package com.telmerix.corelib.domain.models.business

data class SupportSendResult(
    val isSuccess: Boolean
)
