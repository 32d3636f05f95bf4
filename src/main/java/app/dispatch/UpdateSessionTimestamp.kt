/*
 * Applies one of several single-argument actions that all depend on the one long passed at
 * construction. Branches 0 to 3 return a modified copy of an UpdateSession with
 * phaseUpdatedAtMillis set to that long. Branches 4 to 8 and the default pass the long as a
 * colour, frame time or semantics value to drawing, frame-callback and semantics calls. The
 * argument o is cast to whatever type the branch needs, so a mismatched branch and argument fails
 * with ClassCastException. Only branch 8 returns something other than Unit or a session.
 */
package app.dispatch

import android.graphics.DashPathEffect
import com.telmerix.corelib.autoupdate.domain.models.UpdatePhase
import com.telmerix.corelib.autoupdate.domain.models.UpdateSession

/**
 * A `Function1` carrying one long value: for [branch] 0..3 it moves an [UpdateSession] to a new phase and
 * stamps [timeMillis] onto it; the other branches use the value as a colour or frame time for drawing,
 * frame callbacks and selection-handle semantics.
 */
class UpdateSessionTimestamp(val timeMillis: Long, val branch: Int) : Function1<Any?, Any?> {
  override fun invoke(o: Any?): Any? {
    when(branch) {
      0 -> {
        // Copies rather than mutates, so the caller gets a new session; READY here also clears
        // downloadId and leaves attemptCount as it is.
        val session = o as UpdateSession
        return session.copy(phase = UpdatePhase.READY, downloadId = null, phaseUpdatedAtMillis = timeMillis)
      }
      1 -> {
        val session = o as UpdateSession
        // FAILED clears downloadId the same way and leaves attemptCount and lastErrorMessage
        // untouched.
        return session.copy(phase = UpdatePhase.FAILED, downloadId = null, phaseUpdatedAtMillis = timeMillis)
      }
      2 -> {
        val session = o as UpdateSession
        // Undoes one attempt, clamped at zero: 3 becomes 2, while 0 would become -1 and so stays
        // 0; downloadId is kept.
        val attempts = session.attemptCount - 1
        return session.copy(phase = UpdatePhase.READY, attemptCount = if (attempts < 0) 0 else attempts, phaseUpdatedAtMillis = timeMillis)
      }
      3 -> {
        val session = o as UpdateSession
        // Unlike branches 0 and 1, downloadId is kept.
        return session.copy(phase = UpdatePhase.READY_TO_INSTALL, phaseUpdatedAtMillis = timeMillis)
      }
      4 -> {
        // dashed rounded border drawn behind the content
        val drawScope = o as k2.f_2
        val strokeWidth = drawScope.k0(1f)
        val f = 8f
        // DashPathEffect reads the array as alternating on and off lengths, so dashes come from
        // the 8 value and gaps from the 4 value.
        val intervals = floatArrayOf(drawScope.k0(f), drawScope.k0(4f))
        val effect = DashPathEffect(intervals, 0.0f)
        val pathEffect = i2.l_2(effect)
        val stroke = k2.k_2(strokeWidth, 0.0f, 0, 0, pathEffect, 14)
        val radius = drawScope.k0(f)
        // The same radius fills both halves, giving equal x and y corner radii.
        val cornerRadius = (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL)
        // timeMillis is passed here as the colour.
        k2.f_2.r0(drawScope, timeMillis, 0L, 0L, cornerRadius, stroke, 0.0f, 230)
        return Unit
      }
      5 -> {
        // glowing dot in the centre of the canvas
        val drawScope = o as k2.f_2
        val halfWidth = Float.fromBits((drawScope.f() shr 32).toInt()) / 2.0f
        val halfHeight = Float.fromBits((drawScope.f() and 0xffffffffL).toInt()) / 2.0f
        val centerXBits = halfWidth.toRawBits().toLong()
        // Both centre coordinates are halves of the packed floats; with 200 and 100 the centre is
        // (100, 50).
        val center = (halfHeight.toRawBits().toLong() and 0xffffffffL) or (centerXBits shl 32)
        val brushes = i2.v_2.Companion
        val color = timeMillis
        val outerStrong = i2.c0_2.c(color, 0.3f, 0.0f, 0.0f, 0.0f, 14)
        val outerWeak = i2.c0_2.c(color, 0.1f, 0.0f, 0.0f, 0.0f, 14)
        val transparent = i2.c0_2.i
        val outerColors = listOf(i2.c0_2(outerStrong), i2.c0_2(outerWeak), i2.c0_2(transparent))
        val outerRadius = 9f
        // Three layers share one centre and are drawn largest first: a gradient at radius 9, a
        // second gradient at 6, then a solid circle at 4.
        k2.f_2.J0(drawScope, i2.u_2.e(brushes, outerColors, center, drawScope.k0(outerRadius)), drawScope.k0(outerRadius), center, 120)
        val inner = i2.c0_2.c(color, 0.75f, 0.0f, 0.0f, 0.0f, 14)
        val innerColors = listOf(i2.c0_2(inner), i2.c0_2(transparent))
        val innerRadius = 6f
        k2.f_2.J0(drawScope, i2.u_2.e(brushes, innerColors, center, drawScope.k0(innerRadius)), drawScope.k0(innerRadius), center, 120)
        k2.f_2.j(drawScope, color, drawScope.k0(4f), center, null, 120)
        return Unit
      }
      6 -> {
        // runs the waiting frame callback with the frame time and resumes its continuation
        val awaiter = o as k1.b_2
        val onFrame = awaiter.b
        // Nothing runs unless both the callback and its continuation are present.
        if (onFrame != null) {
          val continuation = awaiter.a
          if (continuation != null) {
            // A throw from the callback is caught and delivered to the continuation as a failure,
            // instead of escaping invoke.
            val result = try {
              Result.success(onFrame.invoke(timeMillis))
            } catch (th: Throwable) {
              Result.failure(th)
            }
            continuation.resumeWith(result)
          }
        }
        return Unit
      }
      7 -> {
        // vertical line along the right edge
        val drawScope = o as k2.f_2
        val height = Float.fromBits((drawScope.f() and 0xffffffffL).toInt())
        val startXBits = 0.0f.toRawBits().toLong()
        // Start is (0, low float) and end is (high float, low float), so with 200 and 100 the line
        // runs from (0, 100) to (200, 100).
        val start = (height.toRawBits().toLong() and 0xffffffffL) or (startXBits shl 32)
        val width = Float.fromBits((drawScope.f() shr 32).toInt())
        val endY = Float.fromBits((drawScope.f() and 0xffffffffL).toInt())
        val end = (width.toRawBits().toLong() shl 32) or (endY.toRawBits().toLong() and 0xffffffffL)
        val strokeWidth = drawScope.k0(1f)
        k2.f_2.k(drawScope, timeMillis, start, end, strokeWidth, 0, 496)
        return Unit
      }
      8 -> {
        val cacheScope = o as f2.g_2
        // Half of the high float goes both to the handle image call and to the constructed object,
        // and timeMillis becomes the colour filter's colour.
        val radius = Float.fromBits((cacheScope.a.f() shr 32).toInt()) / 2.0f
        val handleImage = x9.f0_2.B(cacheScope, radius)
        val colorFilter = i2.d0_2.a(i2.e0_2.Companion, timeMillis)
        return cacheScope.a(c1.g0_2(radius, handleImage, colorFilter, 7))
      }
      else -> {
        val semantics = o as j3.d0_2
        // Any branch from 9 up, or a negative one, reaches here; timeMillis is the second argument
        // of the semantics value.
        semantics.b(b1.s0_2.c, b1.r0_2(q0.k0_2.Cursor, timeMillis, b1.q0_2.Middle, true))
        return Unit
      }
    }
  }

}
