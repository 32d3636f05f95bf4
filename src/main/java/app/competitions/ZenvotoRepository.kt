package app.competitions

/** Marker of the Zenvoto repository: callers cast it to app.network2.ZenvotoRepositoryImpl to reach its API provider. */
interface ZenvotoRepository
