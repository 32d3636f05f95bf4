package article

/**
 * The status checker that AppInitializer holds (Koin builds it as KoinAware); the startup effect
 * runs it with the screen's coroutine scope.
 */
interface ArticleRequest
