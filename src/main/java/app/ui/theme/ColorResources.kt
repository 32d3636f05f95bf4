package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource

/** The colour of this colour resource id (R.color.primary.toColor()). */
@Composable
@ReadOnlyComposable
fun Int.toColor(): Color = colorResource(this)
