package app.filter

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import app.register.RegisterViewModel

/** Opens the terms (kind 0) or the privacy destination. */
class NavigationListener(val viewModel: RegisterViewModel, val kind: Int) : LinkInteractionListener {
    override fun onClick(link: LinkAnnotation) {
        // link is not read; any kind other than 0 opens privacy (the view model's own navigation).
        when (kind) {
            0 -> viewModel.onTermsClick()
            else -> viewModel.onPrivacyPolicyClick()
        }
    }
}
