package app.subscription

/**
 * The page of the subscription checkout: the e-mail form, the checkout itself, or the error page.
 */
enum class CompetitionList {
    EMAIL,
    CHECKOUT,
    ERROR
}
