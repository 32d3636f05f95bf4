package navigation

import app.navigation3.ListState
import kotlinx.parcelize.Parcelize

/** The basket, a site page shown in the app's web view. */
@Parcelize
data object Cart : ListState("/basket")
