/*
 * Immutable UI model holding a nullable user name, invite cap, per-invite cash and an offer text.
 */
package app.home

import app.shared.UiModel

data class Ftu(
    val userName: String?,
    val maximumInvites: Int,
    val cashPerInvite: Int,
    val preSubscriptionOffer: String
) : UiModel()
