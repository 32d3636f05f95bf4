/*
 * Holds one trigger condition for Gson: a type, an untyped value and the field it tests, all
 * nullable.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class TriggerConditionDto(
    @SerializedName("type") val type: String? = null,
    @SerializedName("value") val value: Any? = null,
    @SerializedName("fieldName") val fieldName: String? = null
) {
    companion object {
        /**
         * Known fieldName strings.
         */
        const val FIELD_CHANGED_ATTRIBUTE_ID = "Event.changedAttributeId"
        const val FIELD_CHANGED_ATTRIBUTE_NEW_VALUE =
            "Event.changedAttributeNewValue"
    }
}
