package app.di2

/**
 * The single instance that ModuleDefinition(0) hands out; Koin returns this same object on every
 * resolution.
 */
object DelayScheduler
