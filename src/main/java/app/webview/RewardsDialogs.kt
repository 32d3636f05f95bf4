package app.webview

/**
 * WebViewModel's state. It holds nothing: the web view takes its URL and flags from the
 * destination's arguments, and the view model only handles links and navigation.
 */
class RewardsDialogs
