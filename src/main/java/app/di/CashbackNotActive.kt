package app.di

import cashback.CashbackState

/** Cashback that the pass holder has not activated yet. */
object CashbackNotActive : CashbackState() {
    override fun toString(): String = "NotActive"
}
