/*
 * Returns sticky-header lambdas that ignore their Int argument; the lobby header always passes 0
 * and null to LobbyTabs, and the prizes header shows state.header.
 */
package app.prize.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.state.LobbyState
import app.state.PrizesState
import app.ui.lobby.LobbyTabs
import app.ui.prizes.PrizesHeader

/**
 * Sticky header contents of the lazy lists.
 */
fun lobbyStickyHeader(state: LobbyState): @Composable LazyItemScope.(Int) -> Unit = {
    LobbyTabs(0, null, state.tabs)
}

fun prizesStickyHeader(state: PrizesState): @Composable LazyItemScope.(Int) -> Unit = {
    PrizesHeader(state.header)
}
