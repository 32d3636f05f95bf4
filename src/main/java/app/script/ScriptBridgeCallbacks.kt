package app.script

import app.competitions.Tracker

/**
 * The analytics side of the checkout web view's "botbListener" script bridge: a Koin single that
 * the web view setup hands to the bridge, carrying the deposit-message tracker (DepositPolicy).
 */
class ScriptBridgeCallbacks(
    val tracker: Tracker
)
