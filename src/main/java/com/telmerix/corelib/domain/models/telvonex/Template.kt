package com.telmerix.corelib.domain.models.telvonex

import json.JsonFieldName

/**
 * JSON keys keep a saw_ prefix the property names drop; spinCount and uiDefinition are nullable.
 */
data class Template(
    @JsonFieldName("saw_template_id")
    val templateId: Int,
    @JsonFieldName("saw_game_type_id")
    val gameTypeId: Int,
    @JsonFieldName("spin_count")
    val spinCount: Int?,
    @JsonFieldName("prizes")
    val prizes: List<Prize>,
    @JsonFieldName("saw_template_ui_definition")
    val uiDefinition: SawTemplateUiDefinition?
)
