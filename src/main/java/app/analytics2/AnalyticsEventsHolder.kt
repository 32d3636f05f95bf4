package app.analytics2

import app.competitions.LocalRepository

/**
 * Holds one LocalRepository reference and adds no behaviour of its own (registered as a Koin
 * single, like LocalRepoHolder and StorageHolder).
 */
class AnalyticsEventsHolder(
    val localRepo: LocalRepository,
)
