/*
 * Holds one titled group of house winners; its prize total and winner count are kept as strings.
 */
package com.melrorel.domain.entities.prizes

data class HouseWinners(
        val title: String,
        val totalPrizeWon: String,
        val totalWinnersCount: String,
        val winnerList: List<HouseWinner>,
        val winnerCategories: List<HouseWinnerCategory>,
)
