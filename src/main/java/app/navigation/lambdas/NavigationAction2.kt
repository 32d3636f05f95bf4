package app.navigation.lambdas

import androidx.navigation.NavOptionsBuilder
import com.melrorel.winyourdreamcar.navigation.navgraphs.RootNavGraph

/** Navigation options that clear the back stack down to the root graph. */
class NavigationAction2(private val kind: Int) : (NavOptionsBuilder) -> Unit {

    companion object {
        val homeAction: (NavOptionsBuilder) -> Unit = NavigationAction2(0)
        val homeActionAlt: (NavOptionsBuilder) -> Unit = NavigationAction2(1)
    }

    override fun invoke(navController: NavOptionsBuilder) {
        // Both kinds pop up to the root graph.
        navController.popUpTo(RootNavGraph.route)
    }
}
