package app.navigation3

import androidx.lifecycle.SavedStateHandle

/**
 * args fills the SavedStateHandle for the target. The lambda makes equality identity-based for
 * that field.
 */
data class Navigate(
    val screen: AppScreen,
    val args: (SavedStateHandle) -> Unit
) : NavigationAction()
