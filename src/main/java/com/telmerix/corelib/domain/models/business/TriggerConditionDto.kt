package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Every field is optional and value is Any?, so consumers must check its runtime type.
 */
data class TriggerConditionDto(
    @JsonFieldName("type") val type: String? = null,
    @JsonFieldName("value") val value: Any? = null,
    @JsonFieldName("fieldName") val fieldName: String? = null
) {
    companion object {
        const val FIELD_CHANGED_ATTRIBUTE_ID = "Event.changedAttributeId"
        const val FIELD_CHANGED_ATTRIBUTE_NEW_VALUE =
            "Event.changedAttributeNewValue"
    }
}
