/*
 * Immutable UI snapshot of the reward drawer that is replaced through copy; its defaults describe
 * an empty drawer with an enabled CTA and no open dialogs.
 */
package app.di

import app.drawer.DrawerHowToState
import app.drawer.DrawerIncludedState
import app.drawer.DrawerTopSectionState

data class State(
    val topSection: DrawerTopSectionState? = null,
    val included: DrawerIncludedState? = null,
    val howTo: DrawerHowToState? = null,
    val ctaText: String = "",
    val isCtaEnabled: Boolean = true,
    val showAddressDialog: Boolean = false,
    val existingAddress: String? = null,
    val addressLookupResults: List<String> = emptyList(),
    val isLoadingLookup: Boolean = false,
    val showSuccessDialog: Boolean = false
)
