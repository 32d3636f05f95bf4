package app.install

/**
 * Why an APK self-update install failed, as shown to the user with its support detail.
 */
enum class InstallFailureReason {
    INCOMPATIBLE,
    DOWNGRADE,
    STORAGE_FULL,
    CONFLICT,
    FAILED_PARSE,
    ABORTED,
    BLOCKED,
    UNKNOWN
}
