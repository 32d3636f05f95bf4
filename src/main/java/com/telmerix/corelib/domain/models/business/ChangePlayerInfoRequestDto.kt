/*
 * Carries a player profile change as a Gson-mapped JSON body. Every field is nullable and defaults
 * to null, so a caller passes named arguments only for the values it changes. Each @SerializedName
 * repeats the property name, which pins the JSON key so that renaming a Kotlin property leaves the
 * wire format unchanged. With Gson's default settings, null fields are left out of the output, so
 * unset values are not sent.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class ChangePlayerInfoRequestDto(
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("lastName")
    val lastName: String? = null,
    @SerializedName("country")
    val country: String? = null,
    @SerializedName("birthDate")
    val birthDate: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("phoneNumber")
    val phoneNumber: String? = null,
    @SerializedName("nickName")
    val nickName: String? = null,
    @SerializedName("receiveEmail")
    val receiveEmail: Boolean? = null,
    @SerializedName("receiveSms")
    val receiveSms: Boolean? = null,
    @SerializedName("hidePersonalInfo")
    val hidePersonalInfo: Boolean? = null,
    @SerializedName("acceptTerms")
    val acceptTerms: Boolean? = null,
    @SerializedName("acceptLicense")
    val acceptLicense: Boolean? = null,
    @SerializedName("acceptedTermsVersion")
    val acceptedTermsVersion: String? = null,
    @SerializedName("acceptedLicenseVersion")
    val acceptedLicenseVersion: String? = null,
    @SerializedName("attribute")
    @JsonAdapter(ProfileAttributeDTODeserializer::class)
    val attribute: ProfileAttributeDTO? = null,
    @SerializedName("billingAddressCountry")
    val billingAddressCountry: String? = null,
    @SerializedName("billingAddressZipCode")
    val billingAddressZipCode: String? = null,
    @SerializedName("billingAddressAddress")
    val billingAddressAddress: String? = null,
    @SerializedName("billingAddressAddress2")
    val billingAddressAddress2: String? = null,
    @SerializedName("billingAddressCity")
    val billingAddressCity: String? = null,
    @SerializedName("billingAddressState")
    val billingAddressState: String? = null,
    @SerializedName("billingAddresses")
    val billingAddresses: List<BillingAddressDto>? = null,
)
