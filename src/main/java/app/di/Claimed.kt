package app.di

import android.support.v4.media.session.b_2

/**
 * Equality and hashCode use only amount, kept as text.
 */
data class Claimed(
    val amount: String
) : b_2(

)
