package app.navigation3

/** The home screen opened in a particular way: on a competition's tab, or with another screen on top. */
abstract class ActionScreen : AppScreen()
