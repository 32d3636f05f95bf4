package app.tasks

/**
 * The tab the auth lobby opens on; the lobby's pages follow this order.
 */
enum class LobbyTab {
    LOGIN,
    SIGNUP
}
