package referral

import app.shared.RafPageState

/** Base of the referral page states that carry the user's programme figures. */
abstract class ReferralState : RafPageState
