/*
 * Describes one titled prize, Parcelable through Parcelize; the prize itself may be null.
 */
package com.melrorel.domain.entities.prizes

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InTheHeadlightPrize(
        val title: String,
        val description: String,
        val prize: Prize?,
) : Parcelable
