package dialog

/** The app's name and installed version, as the update prompts and notifications show them. */
data class ForceUpdateDialogData(
    val appName: String,
    val version: String,
)
