package app.tasks

/**
 * Events of the closed-account login screen, emitted by AccountClosedViewModel.onAction.
 */
sealed class AccountClosedEvents

/** The screen was opened; emitted once when the view model is created. */
object ScreenOpened : AccountClosedEvents()
