package app.competitions

/** The Koin modules look the marketing-preferences repository up under this name. */
typealias CartRepository = MarketingPreferencesRepository
