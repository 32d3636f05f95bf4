/*
 * Holds one achievement record read from JSON with Gson. Each property is bound to its JSON key by
 * @field:SerializedName, so the Kotlin names can differ from the snake_case or camelCase keys.
 * Every property is nullable, so a key that is absent or null in the payload becomes null in the
 * object. Several moments come twice, as a date string and as a numeric timestamp, and callers
 * choose which one to read.
 */
package com.telmerix.corelib.domain.models.telvonex.raf

import com.google.gson.annotations.SerializedName

data class Achievement(

    @field:SerializedName("ach_id")
    val achId: Int?,

    @field:SerializedName("ach_status_id")
    val achStatusId: Int?,

    @field:SerializedName("ach_type_id")
    val achTypeId: Int?,

    @field:SerializedName("ach_public_meta")
    val achPublicMeta: AchPublicMeta?,

    @field:SerializedName("achievementTasks")
    val achievementTasks: List<AchievementTask>?,

    @field:SerializedName("isCompleted")
    val isCompleted: Boolean?,

    @field:SerializedName("progress")
    val progress: Int?,

    @field:SerializedName("isLocked")
    val isLocked: Boolean?,

    @field:SerializedName("complete_date")
    val completeDate: String?,

    @field:SerializedName("complete_date_ts")
    val completeDateTs: Long?,

    @field:SerializedName("unlock_date")
    val unlockDate: String?,

    @field:SerializedName("unlock_date_ts")
    val unlockDateTs: Long?,

    @field:SerializedName("isExpired")
    val isExpired: Boolean?,

    @field:SerializedName("requiresOptin")
    val requiresOptin: Boolean?,

    @field:SerializedName("isOptedIn")
    val isOptedIn: Boolean?,

    @field:SerializedName("start_date")
    val startDate: String?,

    @field:SerializedName("end_date")
    val endDate: String?,

    @field:SerializedName("start_date_ts")
    val startDateTs: Long?,

    @field:SerializedName("time_limit_ms")
    val timeLimitMs: Long?,

    @field:SerializedName("active_till_ts")
    val activeTillTs: Long?,

    @field:SerializedName("multiCurrencyValue")
    val multiCurrencyValue: Any?,

    @field:SerializedName("milliseconds_till_available")
    val millisecondsTillAvailable: Long?,

    @field:SerializedName("related_games")
    val relatedGames: List<Any>?,

    @field:SerializedName("ach_categories")
    val achCategories: List<Any>?,

    @field:SerializedName("active_from_ts")
    val activeFromTs: Long?,

    @field:SerializedName("ach_completed_id")
    val achCompletedId: Long?,

    @field:SerializedName("requires_prize_claim")
    val requiresPrizeClaim: Boolean?,

    @field:SerializedName("prize_claimed_date_ts")
    val prizeClaimedDateTs: Long?,

    @field:SerializedName("recurring_quantity")
    val recurringQuantity: Int?,

    @field:SerializedName("completed_count")
    val completedCount: Int?
)
