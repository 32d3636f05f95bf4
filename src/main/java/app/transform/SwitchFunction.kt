/*
 * Provides several unrelated java.util.function.Function conversions chosen by kind: creating
 * empty maps, wrapping a list read-only, turning nodes into text and taking a builder's text.
 */
package app.transform

import ct.m
import ct.r_2
import ct.y_2
import jk.d_2

import java.util.Collections
import java.util.HashMap
import java.util.IdentityHashMap
import java.util.function.Function

class SwitchFunction(val kind: Int) : Function<Any?, Any?> {

    override fun apply(input: Any?): Any? =
        when (kind) {
            0 -> IdentityHashMap<Any?, Any?>()
            1 -> {
                val holder = input as BuilderHolder
                val text = Builders.release(holder.builder)
                // The holder's builder is cleared once its text is taken.
                holder.builder = null
                text
            }
            2 -> Collections.unmodifiableList(input as List<*>)
            3 -> {
                val node = input as r_2
                // Nodes that are not y_2 become a newline when y("br") is true and an empty string
                // otherwise.
                if (node is y_2) node.N()
                else if (node.y("br")) "\n"
                else ""
            }
            4 -> {
                val key = input as String
                val map = HashMap<Any?, Any?>()
                map
            }
            5 -> {
                (input as m).D()
            }
            else -> {
                val op = d_2.b
                op.invoke(input)
            }
        }
}
