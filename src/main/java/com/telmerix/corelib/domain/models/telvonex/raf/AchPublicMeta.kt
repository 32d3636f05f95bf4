package com.telmerix.corelib.domain.models.telvonex.raf

import json.JsonFieldName

/**
 * Every property is nullable, so callers must handle absent values. customSectionTypeId,
 * customSectionId and position are Double, so an integer such as 12 is held as 12.0 and needs
 * converting before comparing with Int or Long values.
 */
data class AchPublicMeta(

    @JsonFieldName("reward")
    val reward: String?,

    @JsonFieldName("cta_text")
    val ctaText: String?,

    @JsonFieldName("only_in_custom_section")
    val onlyInCustomSection: Boolean?,

    @JsonFieldName("label_tag")
    val labelTag: String?,

    @JsonFieldName("custom_section_type_id")
    val customSectionTypeId: Double?,

    @JsonFieldName("image_url")
    val imageUrl: String?,

    @JsonFieldName("hide_if_expired")
    val hideIfExpired: Boolean?,

    @JsonFieldName("description")
    val description: String?,

    @JsonFieldName("hide_tasks")
    val hideTasks: Boolean?,

    @JsonFieldName("custom_data_is_valid_json")
    val customDataIsValidJson: Boolean?,

    @JsonFieldName("hide_badge_from_ui")
    val hideBadgeFromUi: Boolean?,

    @JsonFieldName("name")
    val name: String?,

    @JsonFieldName("hide_locked_mission")
    val hideLockedMission: Boolean?,

    @JsonFieldName("position")
    val position: Double?,

    @JsonFieldName("custom_section_id")
    val customSectionId: Double?,

    @JsonFieldName("show_badge_first_task_completed")
    val showBadgeFirstTaskCompleted: Boolean?,

    @JsonFieldName("cta_action")
    val ctaAction: String?,

)
