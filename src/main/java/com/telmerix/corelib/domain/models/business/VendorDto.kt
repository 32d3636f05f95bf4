/*
 * Vendor record whose icon alone is mutable and nullable, so it can be filled in after the object
 * is built.
 */
package com.telmerix.corelib.domain.models.business

data class VendorDto (
    val id: String,
    val name: String,
    val providerId: String,
    var icon: String?,
)
