/*
 * Gson model for a template whose snake_case JSON keys map to shorter property names.
 */
package com.telmerix.corelib.domain.models.telvonex

import com.google.gson.annotations.SerializedName

/**
 * spinCount and uiDefinition are nullable; prizes is declared as a non-null list.
 */
data class Template(
    @SerializedName("saw_template_id")
    val templateId: Int,
    @SerializedName("saw_game_type_id")
    val gameTypeId: Int,
    @SerializedName("spin_count")
    val spinCount: Int?,
    @SerializedName("prizes")
    val prizes: List<Prize>,
    @SerializedName("saw_template_ui_definition")
    val uiDefinition: SawTemplateUiDefinition?
)
