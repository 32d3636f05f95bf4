package actions

import app.navigation3.AppScreen
import app.arguments.CaseDispatchFunction
import app.support.utils.AppUtils
import app.home.PrizeDetailViewModel

// File: ActionInvoker
internal class ActionInvoker(
    private val owner: PrizeDetailViewModel,
    private val kind: Int,
) : (AppScreen) -> Unit {

    override fun invoke(screen: AppScreen) {
        when (kind) {
            0 -> {
                val dispatch = CaseDispatchFunction(12)
                // Both kinds navigate from the owner with dispatch case 12, so kind has no effect
                // on where this goes.
                AppUtils.navigateTo(owner, screen, dispatch)
            }

            else -> {
                val dispatch = CaseDispatchFunction(12)
                AppUtils.navigateTo(owner, screen, dispatch)
            }
        }
    }
}
