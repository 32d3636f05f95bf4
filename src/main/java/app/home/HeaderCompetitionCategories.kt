/*
 * Wraps a list of competitions that are held as untyped values.
 */
package app.home

data class HeaderCompetitionCategories(val competitions:List<Any>)
