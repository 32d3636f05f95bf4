package app.competitions

/** The CMS content of the app (configuration, country list), read through the CMS API. */
interface CmsRepository
