package app.filter

import app.navigation3.PrivacyDestination
import app.navigation3.TermsDestination
import app.navoptions.NavigationOptions
import app.register.RegisterViewModel
import app.support.utils.AppUtils
import m3.p_2
import m3.q_2

/** Opens the terms (kind 0) or the privacy destination. */
class NavigationListener(val viewModel: RegisterViewModel, val kind: Int) : q_2 {
    override fun a(p1: p_2) {
        // p1 is not read; any kind other than 0 opens privacy, both with the same
        // NavigationOptions.
        when (kind) {
            0 -> AppUtils.navigateTo(viewModel, TermsDestination, NavigationOptions(12))
            else -> AppUtils.navigateTo(viewModel, PrivacyDestination, NavigationOptions(12))
        }
    }
}
