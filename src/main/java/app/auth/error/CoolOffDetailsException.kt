package app.auth.error

import java.util.Date

/** The player closed the account for a cool-off period: the reason id, when it was closed, and the access token of the login that found it. */
internal data class CoolOffDetailsException(
    override val message: String,
    val reasonId: Int?,
    val updatedAt: Date?,
    val accessToken: String?
) : SelfExclusionException(message)
