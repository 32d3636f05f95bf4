package app.home

/**
 * Phase of the refer-a-friend campaign: running, closed for the day after its end, then final.
 */
enum class ReferralStatus {
    NORMAL,
    CLOSED,
    FINAL,
}
