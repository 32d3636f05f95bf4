/*
 * Holds a player profile decoded by Gson from a JSON response. The single data class gives every
 * JSON key its own Kotlin property through @SerializedName. Its nested DTOs and the attribute list
 * are filled by their own mappings. Because each constructor parameter has a default, Kotlin also
 * emits a no-argument JVM constructor. Gson can build the object through that constructor, so any
 * key missing from the payload keeps its declared default rather than being left unset.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class IPlayerInfoResponseDto(

        @SerializedName("address")
        val address: String? = null,

        @SerializedName("address2")
        val address2: String? = null,

        @SerializedName("city")
        val city: String? = null,

        @SerializedName("country")
        val country: String? = null,

        @SerializedName("district")
        val district: String? = null,

        @SerializedName("province")
        val province: String? = null,

        @SerializedName("state")
        val state: String? = null,

        @SerializedName("department")
        val department: String? = null,

        @SerializedName("zip_code")
        val zipCode: String? = null,

        @SerializedName("email")
        val email: String? = null,

        @SerializedName("personalNumber")
        val personalNumber: String? = null,

        @SerializedName("phoneNumber")
        val phoneNumber: String? = null,

        @SerializedName("campaignId")
        val campaignId: String? = null,

        @SerializedName("userName")
        val userName: String? = null,

        @SerializedName("firstName")
        val firstName: String? = null,

        @SerializedName("lastName")
        val lastName: String? = null,

        @SerializedName("nickName")
        val nickName: String? = null,

        @SerializedName("currency")
        val currency: String? = null,

        @SerializedName("gender")
        val gender: GenderDto? = null,

        @SerializedName("language")
        val language: String? = null,

        @SerializedName("birthDate")
        val birthDate: String? = null,

        @SerializedName("confirmPassword")
        val confirmPassword: String? = null,

        @SerializedName("nationalId")
        val nationalId: String? = null,

        @SerializedName("nationalCnp")
        val nationalCnp: String? = null,

        @SerializedName("receiveEmail")
        val receiveEmail: Boolean? = null,

        @SerializedName("receiveSms")
        val receiveSms: Boolean? = null,

        @SerializedName("hidePersonalInfo")
        val hidePersonalInfo: Boolean? = null,

        @SerializedName("policyChecked")
        val policyChecked: Boolean? = null,

        @SerializedName("acceptTerms")
        val acceptTerms: Boolean? = null,

        @SerializedName("acceptLicense")
        val acceptLicense: Boolean? = null,

        @SerializedName("ageChecked")
        val ageChecked: Boolean? = null,

        @SerializedName("deviceInfo")
        val deviceInfo: DeviceInfoDto? = null,

        @SerializedName("birthPlace")
        val birthPlace: String? = null,

        @SerializedName("birthCountry")
        val birthCountry: String? = null,

        @SerializedName("birthProvince")
        val birthProvince: String? = null,

        @SerializedName("birthDepartment")
        val birthDepartment: String? = null,

        @SerializedName("birthMunicipality")
        val birthMunicipality: String? = null,

        @SerializedName("citizenship")
        val citizenship: String? = null,

        @SerializedName("residentialAddress")
        val residentialAddress: String? = null,

        @SerializedName("residentialAddress2")
        val residentialAddress2: String? = null,

        @SerializedName("residentialCity")
        val residentialCity: String? = null,

        @SerializedName("residentialCountry")
        val residentialCountry: String? = null,

        @SerializedName("residentialDistrict")
        val residentialDistrict: String? = null,

        @SerializedName("residentialState")
        val residentialState: String? = null,

        @SerializedName("residentialZipCode")
        val residentialZipCode: String? = null,

        @SerializedName("residentialDepartment")
        val residentialDepartment: String? = null,

        @SerializedName("billingAddressAddress")
        val billingAddressAddress: String? = null,

        @SerializedName("billingAddressAddress2")
        val billingAddressAddress2: String? = null,

        @SerializedName("billingAddressCity")
        val billingAddressCity: String? = null,

        @SerializedName("billingAddressCountry")
        val billingAddressCountry: String? = null,

        @SerializedName("billingAddressDistrict")
        val billingAddressDistrict: String? = null,

        @SerializedName("billingAddressState")
        val billingAddressState: String? = null,

        @SerializedName("billingAddressZipCode")
        val billingAddressZipCode: String? = null,

        @SerializedName("billingAddressDepartment")
        val billingAddressDepartment: String? = null,

        @SerializedName("maidenName")
        val maidenName: String? = null,

        @SerializedName("mothersMaidenName")
        val mothersMaidenName: String? = null,

        @SerializedName("foreignIdNumber")
        val foreignIdNumber: String? = null,

        @SerializedName("profession")
        val profession: String? = null,

        @SerializedName("documentSerialNumber")
        val documentSerialNumber: String? = null,

        @SerializedName("taxNumber")
        val taxNumber: String? = null,

        @SerializedName("passportNumber")
        val passportNumber: String? = null,

        @SerializedName("passportExpiryDate")
        val passportExpiryDate: String? = null,

        @SerializedName("passportIssuedBy")
        val passportIssuedBy: String? = null,

        @SerializedName("passportIssueDate")
        val passportIssueDate: String? = null,

        @SerializedName("passportCountry")
        val passportCountry: String? = null,

        @SerializedName("nationalIdCardNumber")
        val nationalIdCardNumber: String? = null,

        @SerializedName("nationalIdCardExpiryDate")
        val nationalIdCardExpiryDate: String? = null,

        @SerializedName("nationalIdCardCountry")
        val nationalIdCardCountry: String? = null,

        @SerializedName("nationalIdCardIssuedBy")
        val nationalIdCardIssuedBy: String? = null,

        @SerializedName("nationalIdCardIssueDate")
        val nationalIdCardIssueDate: String? = null,

        @SerializedName("drivingLicenseNumber")
        val drivingLicenseNumber: String? = null,

        @SerializedName("drivingLicenseExpiryDate")
        val drivingLicenseExpiryDate: String? = null,

        @SerializedName("expeditionDepartment")
        val expeditionDepartment: String? = null,

        @SerializedName("expeditionCity")
        val expeditionCity: String? = null,

        @SerializedName("otherDocumentDocumentNumber")
        val otherDocumentDocumentNumber: String? = null,

        @SerializedName("otherDocumentIssueCountry")
        val otherDocumentIssueCountry: String? = null,

        @SerializedName("otherDocumentIssueDate")
        val otherDocumentIssueDate: String? = null,

        @SerializedName("otherDocumentIssuedBy")
        val otherDocumentIssuedBy: String? = null,

        @SerializedName("otherDocumentExpiryDate")
        val otherDocumentExpiryDate: String? = null,

        @SerializedName("lastLoginTime")
        val lastLoginTime: String? = null,

        @SerializedName("attributes")
        @JsonAdapter(ProfileAttributeDTODeserializer::class)
        val attributes: List<ProfileAttributeDTO> = emptyList(),

        @SerializedName("kycVerified")
        val kycVerified: Boolean? = null,

        @SerializedName("addressVerified")
        val addressVerified: Boolean? = null,

        @SerializedName("ageVerified")
        val ageVerified: Boolean? = null,

        @SerializedName("nameVerified")
        val nameVerified: Boolean? = null,

        @SerializedName("promotionsAvailable")
        val promotionsAvailable: Boolean = true,

        @SerializedName("bonusAbuser")
        val bonusAbuser: Boolean = false,

        @SerializedName("acceptedTermsVersion")
        val acceptedTermsVersion: String? = null,

        @SerializedName("acceptedLicenseVersion")
        val acceptedLicenseVersion: String? = null,

        @SerializedName("newTermsVersions")
        val newTermsVersions: List<TermsVersion>? = null,

        @SerializedName("newLicenseVersions")
        val newLicenseVersions: List<LicenseVersion>? = null,

        @SerializedName("registrationDateTs")
        val registrationDateTs: Number? = null,

        @SerializedName("billingAddresses")
        val billingAddresses: List<BillingAddressDto>? = null)
