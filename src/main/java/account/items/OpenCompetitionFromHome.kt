/*
 * UiEffect that carries the Competition to open, with data-class value equality.
 */
package account.items

import com.melrorel.domain.entities.prizes.Competition

data class OpenCompetitionFromHome(val competition: Competition): UiEffect()
