/*
 * Holds the JSON body for completing a registration, and Gson writes each property under the key
 * in its SerializedName annotation. Every field is nullable with a null default, so callers set
 * only what they have through named arguments. A default Gson instance leaves null properties out
 * of the output.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * Keys follow the camelCase property names except zipCode, which is sent as zip_code. The two
 * flags are Boolean? rather than Boolean, so leaving one null sends no preference instead of
 * false.
 */
data class CompleteRegistrationRequestDto(
    @SerializedName("email") val email: String? = null,
    @SerializedName("phoneNumber") val phoneNumber: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("zip_code") val zipCode: String? = null,
    @SerializedName("userName") val userName: String? = null,
    @SerializedName("firstName") val firstName: String? = null,
    @SerializedName("lastName") val lastName: String? = null,
    @SerializedName("birthDate") val birthDate: String? = null,
    @SerializedName("nationalCnp") val nationalCnp: String? = null,
    @SerializedName("citizenship") val citizenship: String? = null,
    @SerializedName("profession") val profession: String? = null,
    @SerializedName("gender") val gender: String? = null,
    @SerializedName("maidenName") val maidenName: String? = null,
    @SerializedName("birthDepartment") val birthDepartment: String? = null,
    @SerializedName("birthPlace") val birthPlace: String? = null,
    @SerializedName("birthMunicipality") val birthMunicipality: String? = null,
    @SerializedName("expeditionDepartment") val expeditionDepartment: String? = null,
    @SerializedName("expeditionCity") val expeditionCity: String? = null,
    @SerializedName("residentialDepartment") val residentialDepartment: String? = null,
    @SerializedName("residentialCity") val residentialCity: String? = null,
    @SerializedName("residentialAddress") val residentialAddress: String? = null,
    @SerializedName("nickName") val nickName: String? = null,
    @SerializedName("birthCountry") val birthCountry: String? = null,
    @SerializedName("receiveSms") val receiveSms: Boolean? = null,
    @SerializedName("receiveEmail") val receiveEmail: Boolean? = null,
)
