package cookies

/**
 * Carries the local repository into which SetCookieInterceptor saves the tracked cookies of each
 * response (app.config2.ServiceFactory builds one per service).
 */
class CookieProcessor<T>(val repository: T)
