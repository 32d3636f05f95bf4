package com.telmerix.corelib.domain.models.telvonex

import nj.b_2

/**
 * Every property is nullable, so callers must handle any field being absent, including the prize's
 * identifier.
 */
data class Prize(
    @field:b_2("saw_prize_id")
    val sawPrizeId: Int?,
    @field:b_2("saw_template_id")
    val sawTemplateId: Int?,
    @field:b_2("saw_prize_ui_definition")
    val sawAlvoNexDefinition: SawAlvoNexDefinition?,
    @field:b_2("prize_value")
    val prizeValue: Int?,
    @field:b_2("prize_type_id")
    val prizeTypeId: Int?,
    @field:b_2("pool")
    val pool: Int?,
    @field:b_2("wins_count")
    val winsCount: Int?,
    @field:b_2("pool_initial")
    val poolInitial: Int?
)
