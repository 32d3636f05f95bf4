package app.navigation2

/**
 * Holds three nullable values, templateId, notificationsCount and dp, each passed explicitly
 * because none has a default.
 */
data class TelvonexPageNavArgs(
    val templateId: Int?,
    val notificationsCount: Int?,
    val dp: String?
)
