package com.telmerix.corelib.domain.models.telvonex.raf

import nj.b_2

/**
 * Every property is nullable, so callers must handle null for each one. The annotation strings mix
 * snake_case and camelCase and must stay exactly as written. Fields typed Any? carry no fixed
 * shape.
 */
data class AchievementTask(
    @b_2("task_id")
    val taskId: Long?,
    @b_2("task_public_meta")
    val taskPublicMeta: TaskPublicMeta?,
    @b_2("affects_progress")
    val affectsProgress: Any?,
    @b_2("task_type_id")
    val taskTypeId: Int?,
    @b_2("points_reward")
    val pointsReward: Int?,
    @b_2("userExecutedCount")
    val userExecutedCount: Int?,
    @b_2("executionCount")
    val executionCount: Int?,
    @b_2("userProgress")
    val userProgress: Int?,
    @b_2("isCompleted")
    val isCompleted: Boolean?,
    @b_2("lastExecutionDate")
    val lastExecutionDate: String?,
    @b_2("lastExecutionDateTs")
    val lastExecutionDateTs: Long?,
    @b_2("user_state_params")
    val userStateParams: Any?,
    @b_2("unlocked_by_mission_id")
    val unlockedByMissionId: Any?,
    @b_2("unlocked_by_level_id")
    val unlockedByLevelId: Any?
)
