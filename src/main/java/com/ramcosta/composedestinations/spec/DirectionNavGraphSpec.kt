/*
 * Describes a nav graph with Unit as both argument types, so the graph itself also acts as a
 * Direction.
 */
package com.ramcosta.composedestinations.spec

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

interface DirectionNavGraphSpec : TypedNavGraphSpec<Unit, Unit>, Direction {

    override val baseRoute: String

    operator fun invoke(): Direction

    operator fun invoke(navArgs: Unit): Direction

    fun argsFrom(savedStateHandle: SavedStateHandle)

    fun argsFrom(bundle: Bundle?)
}
