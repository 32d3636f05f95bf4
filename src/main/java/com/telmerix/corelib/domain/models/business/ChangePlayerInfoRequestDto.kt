package com.telmerix.corelib.domain.models.business

import serialization.DeserializeWith
import serialization.JsonFieldName

/**
 * Every field is nullable and defaults to null, so an instance can be built with only the fields
 * being changed. The attribute field is read through ProfileAttributeDTODeserializer rather than
 * the default mapping. Billing address data appears both as flat billingAddress* fields and as the
 * billingAddresses list, and nothing here keeps the two consistent.
 */
data class ChangePlayerInfoRequestDto(
    @JsonFieldName("firstName")
    val firstName: String? = null,
    @JsonFieldName("lastName")
    val lastName: String? = null,
    @JsonFieldName("country")
    val country: String? = null,
    @JsonFieldName("birthDate")
    val birthDate: String? = null,
    @JsonFieldName("email")
    val email: String? = null,
    @JsonFieldName("phoneNumber")
    val phoneNumber: String? = null,
    @JsonFieldName("nickName")
    val nickName: String? = null,
    @JsonFieldName("receiveEmail")
    val receiveEmail: Boolean? = null,
    @JsonFieldName("receiveSms")
    val receiveSms: Boolean? = null,
    @JsonFieldName("hidePersonalInfo")
    val hidePersonalInfo: Boolean? = null,
    @JsonFieldName("acceptTerms")
    val acceptTerms: Boolean? = null,
    @JsonFieldName("acceptLicense")
    val acceptLicense: Boolean? = null,
    @JsonFieldName("acceptedTermsVersion")
    val acceptedTermsVersion: String? = null,
    @JsonFieldName("acceptedLicenseVersion")
    val acceptedLicenseVersion: String? = null,
    @JsonFieldName("attribute")
    @DeserializeWith(ProfileAttributeDTODeserializer::class)
    val attribute: ProfileAttributeDTO? = null,
    @JsonFieldName("billingAddressCountry")
    val billingAddressCountry: String? = null,
    @JsonFieldName("billingAddressZipCode")
    val billingAddressZipCode: String? = null,
    @JsonFieldName("billingAddressAddress")
    val billingAddressAddress: String? = null,
    @JsonFieldName("billingAddressAddress2")
    val billingAddressAddress2: String? = null,
    @JsonFieldName("billingAddressCity")
    val billingAddressCity: String? = null,
    @JsonFieldName("billingAddressState")
    val billingAddressState: String? = null,
    @JsonFieldName("billingAddresses")
    val billingAddresses: List<BillingAddressDto>? = null,
)
