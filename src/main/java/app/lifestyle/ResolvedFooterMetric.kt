/*
 * Holds a footer metric's display value with its string and drawable resource ids, marked stable
 * for Compose.
 */
package app.lifestyle

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable

@Immutable
internal data class ResolvedFooterMetric(
    val value: String,
    @param:StringRes val labelRes: Int,
    @param:DrawableRes val icon: Int,
)
