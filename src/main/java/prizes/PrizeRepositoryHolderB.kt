/*
 * Wraps one WinnersFeedSource, set at construction, exposed read-only as repository.
 */
package prizes

import app.competitions.WinnersFeedSource

class PrizeRepositoryHolderB(
    val repository: WinnersFeedSource
)
