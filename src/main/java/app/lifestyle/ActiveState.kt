package app.lifestyle

/** The active value of a screen state holder (StateSetter kind 22 stores it). */
object ActiveState
