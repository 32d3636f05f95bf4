/*
 * One how-to step, made of its number and its description text.
 */
package app.drawer

data class DrawerHowToStep(val stepNumber: Int, val description: String)
