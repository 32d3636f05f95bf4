package app.referral2

/** Which icon a Refer-a-Friend milestone shows: its game-credit reward or a raffle entry. */
enum class DestinationStyle {
    GAME_CREDIT,
    RAFFLE,
}
