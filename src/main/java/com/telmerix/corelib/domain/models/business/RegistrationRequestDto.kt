package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * Registration request body.
 * Uses @SerializedName to map Kotlin property names to JSON field names
 */
data class RegistrationRequestDto(
    @SerializedName("password")
    val password: String,
    
    @SerializedName("firstName")
    val firstName: String? = null,
    
    @SerializedName("lastName")
    val lastName: String? = null,
    
    @SerializedName("emailOrPhone")
    val emailOrPhone: String? = null,
    
    @SerializedName("country")
    val country: String? = null,
    
    @SerializedName("email")
    val email: String? = null,
    
    @SerializedName("phoneNumber")
    val phoneNumber: String? = null,
    
    @SerializedName("promoCode")
    val promoCode: String? = null,
    
    @SerializedName("userName")
    val userName: String? = null,
    
    @SerializedName("currency")
    val currency: String? = null,
    
    @SerializedName("language")
    val language: String? = null,
    
    @SerializedName("receiveEmail")
    val receiveEmail: Boolean? = null,
    
    @SerializedName("receiveSms")
    val receiveSms: Boolean? = null,
    
    @SerializedName("policyChecked")
    val policyChecked: Boolean? = null,
    
    @SerializedName("ageChecked")
    val ageChecked: Boolean? = null,
    
    @SerializedName("acceptTerms")
    val acceptTerms: Boolean? = null,
    
    @SerializedName("acceptLicense")
    val acceptLicense: Boolean? = null,
    
    @SerializedName("deviceInfo")
    val deviceInfo: DeviceInfoDto? = null,
    
    @SerializedName("otherDocumentDocumentName")
    val otherDocumentName: String? = null,
    
    @SerializedName("otherDocumentDocumentNumber")
    val otherDocumentDocumentNumber: String? = null,
    
    @SerializedName("otherDocumentIssueDate")
    val otherDocumentIssueDate: String? = null,
    
    @SerializedName("otherDocumentExpiryDate")
    val otherDocumentExpiryDate: String? = null,
    
    @SerializedName("birthDate")
    val birthDate: String? = null,
    
    @SerializedName("affiliateInformation")
    val affiliateInformation: AffiliateInformationDto? = null
)
