/*
 * Holds optional account-state details that Gson reads from JSON, with each property bound to its
 * JSON key by a field-level SerializedName annotation.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every property is nullable and defaults to null, so a key that is missing or explicitly null
 * leaves the property null, and callers must check each value before use.
 */
data class ExtraData(
    @field:SerializedName("accountStatus")
    val accountStatus:String? = null,
    @field:SerializedName("reasonId")
    val reasonId:Int? = null,
    @field:SerializedName("passwordChangeNecessity")
    val passwordChangeNecessity:String? = null,
    @field:SerializedName("canBeReopened")
    val canBeReopened:Boolean? = null,
    @field:SerializedName("updatedAt")
    val updatedAt:Date? = null,
    @field:SerializedName("claims")
    val claims:List<String>? = null,
    @field:SerializedName("documentsValidation")
    val documentsValidation:List<Any>? = null,
    @field:SerializedName("authHash")
    val authHash:String? = null,
    @field:SerializedName("next")
    val next:NextActionDto? = null,
    @field:SerializedName("hasSelfExclusionExpired")
    val hasSelfExclusionExpired:Boolean? = null,
    @field:SerializedName("phoneNumberLastDigits")
    val phoneNumberLastDigits:String? = null
)
