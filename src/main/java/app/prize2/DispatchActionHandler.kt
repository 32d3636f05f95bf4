package app.prize2

import app.navigation3.AppScreen
import app.home.PrizesViewModel
import app.arguments.CaseDispatchFunction
import app.support.utils.AppUtils

class DispatchActionHandler(
    val target: PrizesViewModel,
    val kind: Int,
) : Function1<AppScreen, Unit> {

    /**
     * Every kind, including 0, navigates with the same CaseDispatchFunction(12).
     */
    override fun invoke(screen: AppScreen) {
        when (kind) {
            0 -> AppUtils.navigateTo(target, screen, CaseDispatchFunction(12))
            else -> AppUtils.navigateTo(target, screen, CaseDispatchFunction(12))
        }
    }
}
