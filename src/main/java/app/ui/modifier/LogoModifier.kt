package app.ui.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** Marks the app's logo image (splash), so that it can be found in the semantics tree. */
fun Modifier.logoModifier(): Modifier = testTag("app_logo")
