/*
 * Wraps one WinnersFeedSource, given at construction, as a read-only property.
 */
package prizes

import app.competitions.WinnersFeedSource

class PrizeRepositoryHolderA(
    val repository: WinnersFeedSource
)
