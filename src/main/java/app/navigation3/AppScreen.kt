package app.navigation3

import android.os.Parcelable

/**
 * A destination of the app's navigation. Each screen is Parcelable so that it can be stored in
 * a SavedStateHandle and carried through the back stack with its arguments.
 */
abstract class AppScreen : Parcelable
