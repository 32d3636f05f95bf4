/*
 * Starts a drag from the receiver's pointer handler when called with a null first argument, a
 * packed size and a callback. The current display density and font scale are wrapped into a
 * content shadow builder.
 */
package app.layout

import android.content.res.Resources

import drag.ContentShadowBuilder
import geometry.PackedSize
import unit.ScreenDensity

class DensityMeasureLambda(val receiver: PointerHandler) : (Any?, Any?, Any?) -> Any? {
  override fun invoke(lt: Any?, insets: Any?, pr: Any?): Any? {
    // only null is accepted for the first argument
    if (lt != null) {
      throw ClassCastException()
    }
    val c = (insets as PackedSize).packedValue
    val function = pr as Function1<Any?, Unit>
    val resources: Resources = receiver.context.resources
    val density = resources.displayMetrics.density
    val fontScale = resources.configuration.fontScale
    // Density and font scale are read on every call, so a configuration change shows up in the
    // next drag.
    return NetworkResponse.instance.startDrag(receiver, null, ContentShadowBuilder(ScreenDensity(density, fontScale), c, function))
  }
}
