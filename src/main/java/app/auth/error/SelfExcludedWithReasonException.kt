package app.auth.error

import app.error.model.ExtraDataDto

/** The player is self-excluded and the account can be reopened; [extraData] carries the server details. */
internal data class SelfExcludedWithReasonException(
    override val message: String,
    val extraData: ExtraDataDto?
) : SelfExclusionException(message)
