package app.session

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * The application-wide coroutine scope and the IO dispatcher that session requests run on; a Koin
 * single built next to the app's CoroutineScope and CoroutineDispatcher definitions.
 */
class SessionRequestBase(
    val scope: CoroutineScope,
    val dispatcher: CoroutineDispatcher
)
