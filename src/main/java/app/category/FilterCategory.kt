package app.category

/** The prize categories that have their own filters (CategoryParser guesses them from titles). */
enum class FilterCategory {
    CARS,
    CASH,
    WATCHES,
    BIKES,
    OTHER,
}
