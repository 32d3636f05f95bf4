package app.error.model

import serialization.JsonFieldName

data class NextActionDto2(
    @JsonFieldName("action")
    private val action: String? = null,
) {
    override fun toString(): String = "NextActionDto(action=$action)"
}
