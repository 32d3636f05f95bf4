package app.home

import com.telmerix.corelib.domain.models.telvonex.TelvonexSessionResponseDto

/**
 * Defaults mean not set: empty strings, a zero notification count, and null for unknown session
 * data.
 */
data class TelvonexState(
    val sessionResponse: TelvonexSessionResponseDto? = null,
    val clientEngagement: Any? = null,
    val labelName: String = "",
    val brandKey: String = "",
    val playerId: String? = null,
    val sawTemplateId: Any? = null,
    val telvonexAvatarUrl: String? = null,
    val userAgent: String = "",
    val notificationCount: Int = 0,
    /** Whether the player may enter the cup (unknown, null, until told). */
    val isEligibleToCupUser: Boolean? = null,
)
