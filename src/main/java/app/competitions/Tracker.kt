package app.competitions

/**
 * The deposit-message tracker (DepositPolicy) as the registration and script-bridge code receive
 * it from Koin; they only hold it.
 */
interface Tracker
