/*
 * Describes a withdrawal location as read by Gson: a required id and name, plus optional
 * coordinates and address parts.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * Latitude and longitude are nullable on their own, so code that places a location on a map should
 * check both before using them.
 */
data class WithdrawalLocationDto(
    @field:SerializedName("id")
    val id: String,
    @field:SerializedName("name")
    val name: String,
    @field:SerializedName("latitude")
    val latitude: Double? = null,
    @field:SerializedName("longitude")
    val longitude: Double? = null,
    @field:SerializedName("street")
    val street: String? = null,
    @field:SerializedName("city")
    val city: String? = null,
    @field:SerializedName("county")
    val county: String? = null,
    @field:SerializedName("code")
    val code: String? = null,
)
