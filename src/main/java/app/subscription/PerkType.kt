package app.subscription

/**
 * The kind of perk a PrizeCardUI shows.
 */
enum class PerkType {
    DreamCar,
    LuxuryCars,
    DreamCarPick,
    Lifestyle,
    TorsaVik,
    PassExclusive
}
