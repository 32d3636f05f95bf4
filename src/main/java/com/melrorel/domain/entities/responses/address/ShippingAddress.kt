/*
 * Shipping address in which every field is required except country, which defaults to "United
 * Kingdom".
 */
package com.melrorel.domain.entities.responses.address

data class ShippingAddress(
    val country: String = "United Kingdom",
    val postcode: String,
    val addressLine1: String,
    val addressLine2: String,
    val town: String,
    val county: String
)
