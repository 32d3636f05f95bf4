package app.shared

/**
 * What the Refer-a-Friend screen shows as a whole ([app.home.RafState.currentPageState]): loading,
 * the first-time invite offer, the running programme, or no programme.
 */
interface RafPageState
