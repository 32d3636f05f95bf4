package com.telmerix.corelib.domain.models.business

import nj.a_2
import nj.b_2

data class IPlayerInfoResponseDto(

        @b_2("address")
        val address: String? = null,

        @b_2("address2")
        val address2: String? = null,

        @b_2("city")
        val city: String? = null,

        @b_2("country")
        val country: String? = null,

        @b_2("district")
        val district: String? = null,

        @b_2("province")
        val province: String? = null,

        @b_2("state")
        val state: String? = null,

        @b_2("department")
        val department: String? = null,

        @b_2("zip_code")
        val zipCode: String? = null,

        @b_2("email")
        val email: String? = null,

        @b_2("personalNumber")
        val personalNumber: String? = null,

        @b_2("phoneNumber")
        val phoneNumber: String? = null,

        @b_2("campaignId")
        val campaignId: String? = null,

        @b_2("userName")
        val userName: String? = null,

        @b_2("firstName")
        val firstName: String? = null,

        @b_2("lastName")
        val lastName: String? = null,

        @b_2("nickName")
        val nickName: String? = null,

        @b_2("currency")
        val currency: String? = null,

        @b_2("gender")
        val gender: GenderDto? = null,

        @b_2("language")
        val language: String? = null,

        @b_2("birthDate")
        val birthDate: String? = null,

        @b_2("confirmPassword")
        val confirmPassword: String? = null,

        @b_2("nationalId")
        val nationalId: String? = null,

        @b_2("nationalCnp")
        val nationalCnp: String? = null,

        @b_2("receiveEmail")
        val receiveEmail: Boolean? = null,

        @b_2("receiveSms")
        val receiveSms: Boolean? = null,

        @b_2("hidePersonalInfo")
        val hidePersonalInfo: Boolean? = null,

        @b_2("policyChecked")
        val policyChecked: Boolean? = null,

        @b_2("acceptTerms")
        val acceptTerms: Boolean? = null,

        @b_2("acceptLicense")
        val acceptLicense: Boolean? = null,

        @b_2("ageChecked")
        val ageChecked: Boolean? = null,

        @b_2("deviceInfo")
        val deviceInfo: DeviceInfoDto? = null,

        @b_2("birthPlace")
        val birthPlace: String? = null,

        @b_2("birthCountry")
        val birthCountry: String? = null,

        @b_2("birthProvince")
        val birthProvince: String? = null,

        @b_2("birthDepartment")
        val birthDepartment: String? = null,

        @b_2("birthMunicipality")
        val birthMunicipality: String? = null,

        @b_2("citizenship")
        val citizenship: String? = null,

        @b_2("residentialAddress")
        val residentialAddress: String? = null,

        @b_2("residentialAddress2")
        val residentialAddress2: String? = null,

        @b_2("residentialCity")
        val residentialCity: String? = null,

        @b_2("residentialCountry")
        val residentialCountry: String? = null,

        @b_2("residentialDistrict")
        val residentialDistrict: String? = null,

        @b_2("residentialState")
        val residentialState: String? = null,

        @b_2("residentialZipCode")
        val residentialZipCode: String? = null,

        @b_2("residentialDepartment")
        val residentialDepartment: String? = null,

        @b_2("billingAddressAddress")
        val billingAddressAddress: String? = null,

        @b_2("billingAddressAddress2")
        val billingAddressAddress2: String? = null,

        @b_2("billingAddressCity")
        val billingAddressCity: String? = null,

        @b_2("billingAddressCountry")
        val billingAddressCountry: String? = null,

        @b_2("billingAddressDistrict")
        val billingAddressDistrict: String? = null,

        @b_2("billingAddressState")
        val billingAddressState: String? = null,

        @b_2("billingAddressZipCode")
        val billingAddressZipCode: String? = null,

        @b_2("billingAddressDepartment")
        val billingAddressDepartment: String? = null,

        @b_2("maidenName")
        val maidenName: String? = null,

        @b_2("mothersMaidenName")
        val mothersMaidenName: String? = null,

        @b_2("foreignIdNumber")
        val foreignIdNumber: String? = null,

        @b_2("profession")
        val profession: String? = null,

        @b_2("documentSerialNumber")
        val documentSerialNumber: String? = null,

        @b_2("taxNumber")
        val taxNumber: String? = null,

        @b_2("passportNumber")
        val passportNumber: String? = null,

        @b_2("passportExpiryDate")
        val passportExpiryDate: String? = null,

        @b_2("passportIssuedBy")
        val passportIssuedBy: String? = null,

        @b_2("passportIssueDate")
        val passportIssueDate: String? = null,

        @b_2("passportCountry")
        val passportCountry: String? = null,

        @b_2("nationalIdCardNumber")
        val nationalIdCardNumber: String? = null,

        @b_2("nationalIdCardExpiryDate")
        val nationalIdCardExpiryDate: String? = null,

        @b_2("nationalIdCardCountry")
        val nationalIdCardCountry: String? = null,

        @b_2("nationalIdCardIssuedBy")
        val nationalIdCardIssuedBy: String? = null,

        @b_2("nationalIdCardIssueDate")
        val nationalIdCardIssueDate: String? = null,

        @b_2("drivingLicenseNumber")
        val drivingLicenseNumber: String? = null,

        @b_2("drivingLicenseExpiryDate")
        val drivingLicenseExpiryDate: String? = null,

        @b_2("expeditionDepartment")
        val expeditionDepartment: String? = null,

        @b_2("expeditionCity")
        val expeditionCity: String? = null,

        @b_2("otherDocumentDocumentNumber")
        val otherDocumentDocumentNumber: String? = null,

        @b_2("otherDocumentIssueCountry")
        val otherDocumentIssueCountry: String? = null,

        @b_2("otherDocumentIssueDate")
        val otherDocumentIssueDate: String? = null,

        @b_2("otherDocumentIssuedBy")
        val otherDocumentIssuedBy: String? = null,

        @b_2("otherDocumentExpiryDate")
        val otherDocumentExpiryDate: String? = null,

        @b_2("lastLoginTime")
        val lastLoginTime: String? = null,

        @b_2("attributes")
        @a_2(ProfileAttributeDTODeserializer::class)
        val attributes: List<ProfileAttributeDTO> = emptyList(),

        @b_2("kycVerified")
        val kycVerified: Boolean? = null,

        @b_2("addressVerified")
        val addressVerified: Boolean? = null,

        @b_2("ageVerified")
        val ageVerified: Boolean? = null,

        @b_2("nameVerified")
        val nameVerified: Boolean? = null,

        @b_2("promotionsAvailable")
        val promotionsAvailable: Boolean = true,

        @b_2("bonusAbuser")
        val bonusAbuser: Boolean = false,

        @b_2("acceptedTermsVersion")
        val acceptedTermsVersion: String? = null,

        @b_2("acceptedLicenseVersion")
        val acceptedLicenseVersion: String? = null,

        @b_2("newTermsVersions")
        val newTermsVersions: List<TermsVersion>? = null,

        @b_2("newLicenseVersions")
        val newLicenseVersions: List<LicenseVersion>? = null,

        @b_2("registrationDateTs")
        val registrationDateTs: Number? = null,

        @b_2("billingAddresses")
        val billingAddresses: List<BillingAddressDto>? = null)
