/*
 * Holds display and visibility settings that Gson reads from JSON, with each property bound to its
 * snake_case key through SerializedName and no behaviour beyond what a data class generates.
 */
package com.telmerix.corelib.domain.models.telvonex.raf

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so an absent key leaves null and callers must handle it. Ids and
 * position are Double, so a JSON value 3 arrives as 3.0 and needs converting before integer use.
 */
data class AchPublicMeta(

    @SerializedName("reward")
    val reward: String?,

    @SerializedName("cta_text")
    val ctaText: String?,

    @SerializedName("only_in_custom_section")
    val onlyInCustomSection: Boolean?,

    @SerializedName("label_tag")
    val labelTag: String?,

    @SerializedName("custom_section_type_id")
    val customSectionTypeId: Double?,

    @SerializedName("image_url")
    val imageUrl: String?,

    @SerializedName("hide_if_expired")
    val hideIfExpired: Boolean?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("hide_tasks")
    val hideTasks: Boolean?,

    @SerializedName("custom_data_is_valid_json")
    val customDataIsValidJson: Boolean?,

    @SerializedName("hide_badge_from_ui")
    val hideBadgeFromUi: Boolean?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("hide_locked_mission")
    val hideLockedMission: Boolean?,

    @SerializedName("position")
    val position: Double?,

    @SerializedName("custom_section_id")
    val customSectionId: Double?,

    @SerializedName("show_badge_first_task_completed")
    val showBadgeFirstTaskCompleted: Boolean?,

    @SerializedName("cta_action")
    val ctaAction: String?,

)
