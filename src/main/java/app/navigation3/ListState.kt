package app.navigation3

/** A page of the site shown in the app's web view; path is the site path, e.g. "/Checkout/Complete?orderid=42". */
abstract class ListState(val path: String) : AppScreen()
