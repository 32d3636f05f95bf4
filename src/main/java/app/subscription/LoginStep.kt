package app.subscription

/**
 * The Black Friday tag of the plans page: ONLY_POSTAL when the postal-entry text is the Black
 * Friday terms, else ONLY.
 */
enum class LoginStep {
    ONLY,
    ONLY_POSTAL
}
