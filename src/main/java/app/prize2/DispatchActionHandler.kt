package app.prize2

import app.navigation3.AppScreen
import app.home.PrizesViewModel

class DispatchActionHandler(
    val target: PrizesViewModel,
    val kind: Int,
) : Function1<AppScreen, Unit> {

    /**
     * Every kind, including 0, navigates with the default navigation options.
     */
    override fun invoke(screen: AppScreen) {
        when (kind) {
            0 -> target.navigateTo(screen)
            else -> target.navigateTo(screen)
        }
    }
}
