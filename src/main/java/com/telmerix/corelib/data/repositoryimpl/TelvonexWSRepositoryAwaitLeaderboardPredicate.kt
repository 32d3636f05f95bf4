/*
 * Suspending identity check: invoke returns the given boolean unchanged.
 */
package com.telmerix.corelib.data.repositoryimpl

internal class TelvonexWSRepositoryAwaitLeaderboardPredicate {
    suspend operator fun invoke(value: Boolean): Boolean = value
}
