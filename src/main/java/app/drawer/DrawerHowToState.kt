/*
 * Holds a mutable list of how-to steps in their given order.
 */
package app.drawer

data class DrawerHowToState(val steps: ArrayList<DrawerHowToStep>)
