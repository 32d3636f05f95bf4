package app.competitions

/**
 * A social sign-in (Facebook, Twitter): signs the player in and gives the result of the sign-in
 * (a Success with the token response, or a Failure).
 */
interface FeedLoader {
    suspend fun loadFeed(): Any?
}
