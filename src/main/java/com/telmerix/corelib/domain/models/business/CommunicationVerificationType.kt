/*
 * Lists the two verification channels, each holding its lowercase string value.
 */
package com.telmerix.corelib.domain.models.business

enum class CommunicationVerificationType(val type: String) {
    PHONE("phone"),
    EMAIL("email")
}
