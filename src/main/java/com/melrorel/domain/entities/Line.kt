/*
 * Holds a segment whose start is fixed and whose end can be reassigned.
 */
package com.melrorel.domain.entities

import android.graphics.PointF

data class Line(
    val start: PointF,
    var end: PointF
)
