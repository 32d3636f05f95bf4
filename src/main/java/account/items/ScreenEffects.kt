package account.items

/** Reloads the page shown (web view basket and checkout). */
data object ReloadEffect : UiEffect()

/** Clears the screen's transient content and closes it. */
data object ClearEffect : UiEffect()

/** Dismisses the sheet or dialog shown. */
data object DismissEffect : UiEffect()

/** Closes the sheet and opens the terms. */
data object CloseEffect : UiEffect()

/** Opens a link; link is null when the screen's own default target applies. */
data class LinkEffect(val link: String?) : UiEffect()
