package app.core

import androidx.compose.ui.text.font.FontFamily
import app.ui.theme.fontFamilyRes

/** The font family of this font resource id (R.font.jost.fontFamily). */
val Int.fontFamily: FontFamily
    get() = fontFamilyRes(this)
