/*
 * Describes a destination with argument type T: a style, composable content, and three argsFrom
 * overloads that rebuild T from saved state, a bundle or o_2.
 */
package com.ramcosta.composedestinations.spec

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import navigation.b_2
import app.config.o_2

interface TypedDestinationSpec<T> : TypedRoute<T> {

    val style: c_2

    @Composable
    fun Content(destinationScope: b_2<T>)

    override fun argsFrom(savedStateHandle: SavedStateHandle): T

    override fun argsFrom(navBackStackEntry: o_2): T

    override fun argsFrom(bundle: Bundle?): T

}
