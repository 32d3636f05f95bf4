package app.analytics2

import app.competitions.LocalRepository

/**
 * Clears the stored web session: the session keys, then the web view's cookies and storage.
 */
class ClearCookiesUseCase(
    val session: LocalRepository,
) {
    operator fun invoke() {
        session.clearSession()
    }
}
