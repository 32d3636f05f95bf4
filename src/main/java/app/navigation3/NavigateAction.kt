package app.navigation3

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavOptionsBuilder

/**
 * args fills the SavedStateHandle for the target; navOptions are the options the navigator
 * applies (single top, pop up to ...). The lambdas make equality identity-based for those fields.
 */
data class Navigate(
    val screen: AppScreen,
    val args: (SavedStateHandle) -> Unit = {},
    val navOptions: NavOptionsBuilder.() -> Unit = {},
) : NavigationAction()
