package app.lifestyle

/** The idle value of a screen state holder: nothing is running (StateSetter kinds 19 and 23 to 26 store it). */
object IdleState
