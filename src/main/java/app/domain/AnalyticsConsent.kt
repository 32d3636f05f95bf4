package app.domain

/** Grants the analytics provider the user's consent (FirebaseEventTracker). */
interface AnalyticsConsent {
    fun grantAnalyticsConsent()
}
