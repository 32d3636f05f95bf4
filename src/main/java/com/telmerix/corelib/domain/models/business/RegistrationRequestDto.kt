package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Registration request body.
 * Uses @JsonFieldName to map Kotlin property names to JSON field names
 */
data class RegistrationRequestDto(
    @JsonFieldName("password")
    val password: String,
    
    @JsonFieldName("firstName")
    val firstName: String? = null,
    
    @JsonFieldName("lastName")
    val lastName: String? = null,
    
    @JsonFieldName("emailOrPhone")
    val emailOrPhone: String? = null,
    
    @JsonFieldName("country")
    val country: String? = null,
    
    @JsonFieldName("email")
    val email: String? = null,
    
    @JsonFieldName("phoneNumber")
    val phoneNumber: String? = null,
    
    @JsonFieldName("promoCode")
    val promoCode: String? = null,
    
    @JsonFieldName("userName")
    val userName: String? = null,
    
    @JsonFieldName("currency")
    val currency: String? = null,
    
    @JsonFieldName("language")
    val language: String? = null,
    
    @JsonFieldName("receiveEmail")
    val receiveEmail: Boolean? = null,
    
    @JsonFieldName("receiveSms")
    val receiveSms: Boolean? = null,
    
    @JsonFieldName("policyChecked")
    val policyChecked: Boolean? = null,
    
    @JsonFieldName("ageChecked")
    val ageChecked: Boolean? = null,
    
    @JsonFieldName("acceptTerms")
    val acceptTerms: Boolean? = null,
    
    @JsonFieldName("acceptLicense")
    val acceptLicense: Boolean? = null,
    
    @JsonFieldName("deviceInfo")
    val deviceInfo: DeviceInfoDto? = null,
    
    @JsonFieldName("otherDocumentDocumentName")
    val otherDocumentName: String? = null,
    
    @JsonFieldName("otherDocumentDocumentNumber")
    val otherDocumentDocumentNumber: String? = null,
    
    @JsonFieldName("otherDocumentIssueDate")
    val otherDocumentIssueDate: String? = null,
    
    @JsonFieldName("otherDocumentExpiryDate")
    val otherDocumentExpiryDate: String? = null,
    
    @JsonFieldName("birthDate")
    val birthDate: String? = null,
    
    @JsonFieldName("affiliateInformation")
    val affiliateInformation: AffiliateInformationDto? = null
)
