/*
 * Carries the display metadata nested in AchievementTask under task_public_meta, and any missing
 * key becomes null.
 */
package com.telmerix.corelib.domain.models.telvonex.raf

import com.google.gson.annotations.SerializedName

data class TaskPublicMeta(
    @SerializedName("name")
    val name: String?,
    @SerializedName("priority")
    val priority: Double?,
    @SerializedName("display_progress_as_count")
    val displayProgressAsCount: Boolean?
)
