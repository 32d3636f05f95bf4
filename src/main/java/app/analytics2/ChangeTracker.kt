package app.analytics2

import app.competitions.LocalStore

/**
 * Holds the prize repository and adds no behaviour of its own (a Koin single handed to the prize
 * filter view model).
 */
class ChangeTracker(
    val prizesRepo: LocalStore,
)
