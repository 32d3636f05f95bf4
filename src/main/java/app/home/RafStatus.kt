package app.home

/** Referral programme status of the user; value is the status text the referral API returns. */
enum class RafStatus(val value: String) {
    FOUNDER("Founder"),
    PIONEER("Pioneer"),
}
