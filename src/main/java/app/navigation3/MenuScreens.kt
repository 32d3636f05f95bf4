package app.navigation3

import kotlinx.parcelize.Parcelize

/** The account menu's and the legal menu's targets: the site pages the dictionary names, opened in the web view. */
@Parcelize
data object ProfileScreen : ListState("/account/profile")

@Parcelize
data object MyCompetitionsScreen : ListState("/account/competitions")

@Parcelize
data object WinnersScreen : ListState("/winners")

@Parcelize
data object HowToPlayScreen : ListState("/how-to-play")

@Parcelize
data object ContactUsScreen : ListState("/contact-us")

/** The developer settings (version, environment switch): the hidden debug entry. */
@Parcelize
data object DevSettingsScreen : AppScreen()

/** The legal menu (terms of play, privacy, cookies). */
@Parcelize
data object LegalMenuScreen : AppScreen()

@Parcelize
data object TermsOfPlayScreen : ListState("/terms")

@Parcelize
data object PrivacyScreen : ListState("/privacy")

@Parcelize
data object CookiesScreen : ListState("/cookies")

@Parcelize
data object InThePressScreen : ListState("/about/press")

/** The site's checkout, reset-password and change-password pages and the wallet's free-ticket and game-credit pages. */
@Parcelize
data object CheckoutScreen : ListState("/checkout")

@Parcelize
data object ResetPasswordScreen : ListState("/reset-password")

@Parcelize
data object ChangePasswordScreen : ListState("/account/change-password")

@Parcelize
data object FreeTicketScreen : ListState("/account/my-free-tickets")

@Parcelize
data object GameCreditScreen : ListState("/account/game-credit")
