package app.home

/**
 * The path markers of the referral links that DeepLinkViewModel routes even for logged-out users:
 * a path containing [RPLXYZ] is routed at once, and a [RPLXYZ_FULL] link that carries a token
 * opens the subscription page. The markers are the path segments the names spell.
 */
object TokenSanitiser {
    const val RPLXYZ = "RPLXYZ"
    const val RPLXYZ_FULL = "RPLXYZ_FULL"
}
