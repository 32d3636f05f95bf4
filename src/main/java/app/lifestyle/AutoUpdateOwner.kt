package app.lifestyle

/** The value a screen state holder takes while updates run on their own (StateSetter kind 20 stores it). */
object AutoUpdateOwner
