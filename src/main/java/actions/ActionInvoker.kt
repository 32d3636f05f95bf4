package actions

import app.navigation3.AppScreen
import app.home.PrizeDetailViewModel

// File: ActionInvoker
internal class ActionInvoker(
    private val owner: PrizeDetailViewModel,
    private val kind: Int,
) : (AppScreen) -> Unit {

    override fun invoke(screen: AppScreen) {
        when (kind) {
            0 -> {
                // Both kinds navigate from the owner with no extra navigation options, so kind has no
                // effect on where this goes.
                owner.navigateTo(screen)
            }

            else -> {
                owner.navigateTo(screen)
            }
        }
    }
}
