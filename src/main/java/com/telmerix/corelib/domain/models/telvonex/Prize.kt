/*
 * Holds one prize as Gson reads it from JSON, each property bound to its JSON key by a field-level
 * SerializedName annotation rather than by its Kotlin name.
 */
package com.telmerix.corelib.domain.models.telvonex

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null.
 */
data class Prize(
    @field:SerializedName("saw_prize_id")
    val sawPrizeId: Int?,
    @field:SerializedName("saw_template_id")
    val sawTemplateId: Int?,
    @field:SerializedName("saw_prize_ui_definition")
    val sawAlvoNexDefinition: SawAlvoNexDefinition?,
    @field:SerializedName("prize_value")
    val prizeValue: Int?,
    @field:SerializedName("prize_type_id")
    val prizeTypeId: Int?,
    @field:SerializedName("pool")
    val pool: Int?,
    @field:SerializedName("wins_count")
    val winsCount: Int?,
    @field:SerializedName("pool_initial")
    val poolInitial: Int?
)
