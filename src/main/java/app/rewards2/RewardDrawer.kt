package app.rewards2

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.drawer.CashbackReward
import app.drawer.DrawerHowToState
import app.drawer.DrawerIncludedState
import app.drawer.DrawerTopSectionState
import app.drawer.PhysicalReward
import app.drawer.RewardDrawerType
import app.drawer.VoucherReward

/**
 * The pass rewards screen's reward drawer (PassRewardsState.showRewardDrawerSheet): the screen of the tapped reward's
 * kind, closed by its close button or by a swipe.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RewardDrawerSheet(drawer: RewardDrawerType, onClose: () -> Unit) {
    ModalBottomSheet(onDismissRequest = onClose, sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)) {
        when (drawer) {
            is CashbackReward -> RewardVoucherTitle(drawer.params, onClose)
            is PhysicalReward -> RewardVoucherSubtitle(drawer.params, onClose)
            is VoucherReward -> RewardVoucherFooter(drawer.params, onClose)
        }
    }
}

/** Hosts one drawer screen in a back stack entry of its own, which holds that screen's view model while it shows. */
@Composable
fun ScreenContainer(content: RewardsScreenLambda) {
    // The screen's own invoke (a class can't stand in for a composable function type at run time).
    NavHost(rememberNavController(), startDestination = "reward") { composable("reward") { content.invoke(it) } }
}

/** A drawer screen's sections: the reward's header, what is included, its call to action, how to get it. */
@Composable
fun DrawerSections(top: DrawerTopSectionState, included: DrawerIncludedState?, howTo: DrawerHowToState?, action: @Composable () -> Unit) {
    DrawerTopSection(top)
    included?.let { StatePanel(it) }
    action()
    howTo?.let { DrawerHowToSection(it) }
}
