package app.navigation3

import kotlinx.parcelize.Parcelize

/** The account menu's and the legal menu's targets (the site pages the dictionary names). */
@Parcelize
data object ProfileScreen : AppScreen()

@Parcelize
data object MyCompetitionsScreen : AppScreen()

@Parcelize
data object WinnersScreen : AppScreen()

@Parcelize
data object HowToPlayScreen : AppScreen()

@Parcelize
data object ContactUsScreen : AppScreen()

@Parcelize
data object TermsOfPlayScreen : AppScreen()

@Parcelize
data object PrivacyScreen : AppScreen()

@Parcelize
data object CookiesScreen : AppScreen()

@Parcelize
data object InThePressScreen : AppScreen()

/** The site's checkout, reset-password and change-password pages and the wallet's free-ticket and game-credit pages. */
@Parcelize
data object CheckoutScreen : AppScreen()

@Parcelize
data object ResetPasswordScreen : AppScreen()

@Parcelize
data object ChangePasswordScreen : AppScreen()

@Parcelize
data object FreeTicketScreen : AppScreen()

@Parcelize
data object GameCreditScreen : AppScreen()
