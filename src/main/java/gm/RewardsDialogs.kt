package gm

/**
 * The sport product's settings of one environment (Skywind360Config.sportConfig, null when the
 * environment has none); the corelib itself reads none of them.
 */
interface RewardsDialogs
