/*
 * Defines five fulfillment status constants, with ordinals 0 to 4 in declaration order.
 */
package com.melrorel.domain.entities.passreward

enum class PassFulfillmentStatus {
    PENDING,
    PROCESSING,
    SHIPPED,
    DELIVERED,
    FAILED
}
