package prizes

import app.competitions.FeedRepository

/**
 * Same shape as PrizeRepositoryHolderA but a distinct type, so they never substitute.
 */
class PrizeRepositoryHolderB(
    val repository: FeedRepository
)
