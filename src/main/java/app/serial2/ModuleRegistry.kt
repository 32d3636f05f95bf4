package app.serial2

/**
 * Holds the shared module that registers nothing.
 */
internal object ModuleRegistry {
    /**
     * A single shared instance, since it keeps no registrations.
     */
    @JvmField
    val emptyModule: NoOpModuleBuilder = NoOpModuleBuilder()
}
