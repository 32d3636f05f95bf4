package com.telmerix.corelib.domain.models.business

import json.JsonFieldName
import java.util.Date

/**
 * All fields are nullable and default to null, so a payload missing any key still builds. The
 * documentsValidation elements are untyped and need checking before use.
 */
data class ExtraData(
    @field:JsonFieldName("accountStatus")
    val accountStatus:String? = null,
    @field:JsonFieldName("reasonId")
    val reasonId:Int? = null,
    @field:JsonFieldName("passwordChangeNecessity")
    val passwordChangeNecessity:String? = null,
    @field:JsonFieldName("canBeReopened")
    val canBeReopened:Boolean? = null,
    @field:JsonFieldName("updatedAt")
    val updatedAt:Date? = null,
    @field:JsonFieldName("claims")
    val claims:List<String>? = null,
    @field:JsonFieldName("documentsValidation")
    val documentsValidation:List<Any>? = null,
    @field:JsonFieldName("authHash")
    val authHash:String? = null,
    @field:JsonFieldName("next")
    val next:NextActionDto? = null,
    @field:JsonFieldName("hasSelfExclusionExpired")
    val hasSelfExclusionExpired:Boolean? = null,
    @field:JsonFieldName("phoneNumberLastDigits")
    val phoneNumberLastDigits:String? = null
)
