package app.subscription

/**
 * The kind of pass benefit a BenefitUi row shows.
 */
enum class BenefitType {
    DreamHome,
    LuxuryCars,
    DreamCars,
    LifestylePrizes,
    InstantWins,
    PassExclusive
}
