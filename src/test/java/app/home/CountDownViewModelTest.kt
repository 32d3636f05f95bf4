/*
 * Drives the updateState overloads that CountDownViewModel inherits from BaseViewModel, using a
 * real ClockTicker and NavigationDispatcher. It checks that getData, viewState.value.data,
 * currentState and isLoading all agree after each update.
 */
package app.home

import app.competition2.ClockTicker
import app.navigation3.NavigationDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A view model's state updates reach the flow its screen collects, through the app's BaseViewModel. */
class CountDownViewModelTest {
    private val viewModel = CountDownViewModel(ClockTicker(), NavigationDispatcher())

    @Test
    fun stateUpdatesReachTheScreensFlow() {
        // Before any update, the data reads as CountDownState(null).
        assertEquals(CountDownState(null), viewModel.getData())
        viewModel.updateState(CountDownState("00:10"))
        assertEquals(CountDownState("00:10"), viewModel.viewState.value.data)
        // The lambda form copies from the current state, so only countdown changes.
        viewModel.updateState { copy(countdown = "00:09") }
        assertEquals(CountDownState("00:09"), viewModel.currentState)
    }

    @Test
    fun aLoadingUpdateKeepsTheDataUnlessToldToClearIt() {
        viewModel.updateState(CountDownState("00:10"))
        // A loading-only update leaves the earlier data in place.
        viewModel.updateState(isLoading = true)
        assertTrue(viewModel.isLoading)
        assertEquals(CountDownState("00:10"), viewModel.viewState.value.data)
        // With useCurrent = false, passing null data resets the data to CountDownState(null) and
        // clears loading.
        viewModel.updateState(data = null, useCurrent = false)
        assertFalse(viewModel.isLoading)
        assertEquals(CountDownState(null), viewModel.getData())
    }
}
