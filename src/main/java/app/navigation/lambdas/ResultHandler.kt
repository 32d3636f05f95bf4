/*
 * Handles a result returned to the dashboard by navigating its view model, with the integer kind
 * choosing how the result is read. Kind 0 reads a Boolean: true goes to the competition route,
 * false goes home with options that pop up to the root graph. Any other kind reads a competition
 * item and opens a dynamic competition route built from its fields.
 */
package app.navigation.lambdas

import app.arguments.CaseDispatchFunction
import app.config3.CompetitionScreenConfig
import app.navigation3.CompetitionRoute
import app.navigation3.DynamicCompetition
import app.navigation3.HomeRoute
import app.subscription.CompetitionItemUI
import app.subscription.DashboardViewModel

class ResultHandler(
    private val target: DashboardViewModel,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                // A null or non-Boolean result throws here.
                val applied = result as Boolean
                if (applied) {
                    val config = CaseDispatchFunction(12)
                    target.navigateTo(CompetitionRoute)
                } else {
                    target.navigateTo(HomeRoute, NavigationAction2.homeAction)
                }
            }
            else -> {
                // Every kind other than 0 lands here, so the result must be a CompetitionItemUI.
                val item = result as CompetitionItemUI
                // The config carries the item's id, title and both flags, with 4 passed as its
                // second argument.
                val route = DynamicCompetition(
                    CompetitionScreenConfig(
                        item.id,
                        4,
                        item.title,
                        item.isRewardCompetition,
                        item.isMobileOnlyCompetition,
                    ),
                )
                val config = CaseDispatchFunction(12)
                target.navigateTo(route)
            }
        }
    }
}
