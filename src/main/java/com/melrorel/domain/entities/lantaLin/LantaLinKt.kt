/*
 * Maps a LantaLin onto a TorsaVikPrize, passing make as the name, defaulting missing counts to 1
 * and deriving a remaining-prize string.
 */
@file:JvmName("LantaLinKt")

package com.melrorel.domain.entities.lantaLin

import com.melrorel.domain.entities.prizes.TorsaVikPrize

fun LantaLin.toTorsaVikPrize(): TorsaVikPrize {
    val model = this.model
    val image = this.thumbnailImage
    val name = this.make
    val totalWonPrizes = this.totalWonPrizes
    val totalPrizes = this.totalPrizes
    val contentId = this.contentNodeId
    var ratio = ""
    if (totalPrizes != null) {
        // Remaining prizes, empty when the won count is unknown
        ratio = (totalWonPrizes?.let { totalPrizes.minus(it).toString() }) ?: ""
    }
    // Example: totalPrizes 10 and totalWonPrizes 3 give ratio "7"; with both null, both counts
    // become 1 and ratio stays "".
    return TorsaVikPrize(totalWonPrizes ?: 1, totalPrizes ?: 1, model, image, contentId, ratio, name)
}
