/*
 * Holds the cashback activation screen's drawer sections, call-to-action button text and enabled
 * flag, and success-dialog flag; each defaults to null, false or empty.
 */
package app.di

import app.drawer.DrawerHowToState
import app.drawer.DrawerIncludedState
import app.drawer.DrawerTopSectionState

data class CashbackActivationState(
    val topSection: DrawerTopSectionState? = null,
    val included: DrawerIncludedState? = null,
    val howTo: DrawerHowToState? = null,
    val isCtaButtonEnabled: Boolean = false,
    val ctaText: String = "",
    val showActivationSuccessDialog: Boolean = false
)
