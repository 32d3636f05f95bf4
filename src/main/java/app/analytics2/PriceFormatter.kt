package app.analytics2

/**
 * Shared helper the prize-stat steps and prize view models receive from Koin (a single with no
 * dependencies); the steps format prices through StatsStepBase's PriceFormatter.formatPounds.
 */
class PriceFormatter
