package app.home

import app.shared.RafPageState

/** The user details came back without a referral programme. */
object RafNoProgram : RafPageState
