package app.competitions

/** The site's catalogue of the active environment; app/network2/CatalogRepository reads it. */
interface CatalogRepositoryInterface
