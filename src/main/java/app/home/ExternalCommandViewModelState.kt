/*
 * Bundles login state, reward eligibility, active competitions and a pending navigation target,
 * and derives a filtered competition list.
 */
package app.home

import com.melrorel.domain.entities.prizes.Competition
import com.telmerix.corelib.domain.models.NavigationDestination

data class ExternalCommandViewModelState(
    val isLoggedIn: Boolean,
    val canPlayRewardCompetition: Boolean = false,
    val activeCompetitions: List<Competition>?,
    val navigationDestination: NavigationDestination?
) {
    /**
     * Keeps competitions that are neither reward nor FreeComp; a null list yields an empty list.
     */
    val filteredCompetitions: List<Competition> = activeCompetitions
        ?.filter { it.isRewardCompetition.not() && it.type != "FreeComp" }
        ?: emptyList()
}
