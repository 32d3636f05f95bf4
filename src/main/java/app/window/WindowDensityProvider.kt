/*
 * A WindowMetricsProvider that picks its density helper once, at construction, from the SDK level.
 * It then passes a fixed array of eight powers of two to a0_2.f.
 */
package app.window

import android.os.Build
import app.window.density.Api34DensityHelper
import app.window.density.DensityCompatHelper
import app.window.density.LegacyDensityHelper
import kotlin.collections.a0_2

class WindowDensityProvider : WindowMetricsProvider {
    // API 34 and newer get their own density helper
    val densityHelper: DensityCompatHelper = if (Build.VERSION.SDK_INT >= 34) {
        Api34DensityHelper
    } else {
        LegacyDensityHelper
    }

    init {
        a0_2.f(arrayOf(1, 2, 4, 8, 16, 32, 64, 128))
    }
}
