package app.ui.compose

/** What the home top bar's buttons do. */
interface HomeTopBarListener {
    fun onAvatarClick()
    fun onLogoClick()
    fun onFoundersClick()
    fun onFunCentreClick()
    fun onCartClick()
}
