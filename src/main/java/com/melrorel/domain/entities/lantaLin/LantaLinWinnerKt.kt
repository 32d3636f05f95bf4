/*
 * Converts a LantaLinWinner into an InstantWinner, keeping userName and rendering timeStamp
 * through parseIsoToLocal in yyyy-MM-dd HH:mm form.
 */
@file:JvmName("LantaLinWinnerKt")

package com.melrorel.domain.entities.lantaLin

import com.melrorel.domain.entities.prizes.InstantWinner
import datetime.parseIsoToLocal
import java.time.format.DateTimeFormatter

fun LantaLinWinner.toInstantWinner(): InstantWinner {
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
    return InstantWinner(
        userName,
        timeStamp?.let { parseIsoToLocal(it) }?.format(formatter)
    )
}
