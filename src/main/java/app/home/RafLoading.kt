package app.home

import app.shared.RafPageState

/** The Refer-a-Friend page while its loads run. */
object RafLoading : RafPageState
