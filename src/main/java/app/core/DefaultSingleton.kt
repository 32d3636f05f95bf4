package app.core

/** A no-argument single of the debug-tools Koin module; it has no members that the app reads. */
class DefaultSingleton
