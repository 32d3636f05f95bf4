package welsara

import androidx.compose.ui.geometry.Offset

/** The temporary guideline before one is drawn: no length, in the default colour. */
val Guideline.Companion.Default: Guideline
    get() = Guideline(Offset.Zero, Offset.Zero)
