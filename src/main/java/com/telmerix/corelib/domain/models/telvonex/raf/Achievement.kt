package com.telmerix.corelib.domain.models.telvonex.raf

import json.JsonFieldName

data class Achievement(

    @field:JsonFieldName("ach_id")
    val achId: Int?,

    @field:JsonFieldName("ach_status_id")
    val achStatusId: Int?,

    @field:JsonFieldName("ach_type_id")
    val achTypeId: Int?,

    @field:JsonFieldName("ach_public_meta")
    val achPublicMeta: AchPublicMeta?,

    @field:JsonFieldName("achievementTasks")
    val achievementTasks: List<AchievementTask>?,

    @field:JsonFieldName("isCompleted")
    val isCompleted: Boolean?,

    @field:JsonFieldName("progress")
    val progress: Int?,

    @field:JsonFieldName("isLocked")
    val isLocked: Boolean?,

    @field:JsonFieldName("complete_date")
    val completeDate: String?,

    @field:JsonFieldName("complete_date_ts")
    val completeDateTs: Long?,

    @field:JsonFieldName("unlock_date")
    val unlockDate: String?,

    @field:JsonFieldName("unlock_date_ts")
    val unlockDateTs: Long?,

    @field:JsonFieldName("isExpired")
    val isExpired: Boolean?,

    @field:JsonFieldName("requiresOptin")
    val requiresOptin: Boolean?,

    @field:JsonFieldName("isOptedIn")
    val isOptedIn: Boolean?,

    @field:JsonFieldName("start_date")
    val startDate: String?,

    @field:JsonFieldName("end_date")
    val endDate: String?,

    @field:JsonFieldName("start_date_ts")
    val startDateTs: Long?,

    @field:JsonFieldName("time_limit_ms")
    val timeLimitMs: Long?,

    @field:JsonFieldName("active_till_ts")
    val activeTillTs: Long?,

    @field:JsonFieldName("multiCurrencyValue")
    val multiCurrencyValue: Any?,

    @field:JsonFieldName("milliseconds_till_available")
    val millisecondsTillAvailable: Long?,

    @field:JsonFieldName("related_games")
    val relatedGames: List<Any>?,

    @field:JsonFieldName("ach_categories")
    val achCategories: List<Any>?,

    @field:JsonFieldName("active_from_ts")
    val activeFromTs: Long?,

    @field:JsonFieldName("ach_completed_id")
    val achCompletedId: Long?,

    @field:JsonFieldName("requires_prize_claim")
    val requiresPrizeClaim: Boolean?,

    @field:JsonFieldName("prize_claimed_date_ts")
    val prizeClaimedDateTs: Long?,

    @field:JsonFieldName("recurring_quantity")
    val recurringQuantity: Int?,

    @field:JsonFieldName("completed_count")
    val completedCount: Int?
)
