package com.melrorel.dreamcaruk

import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The WIN A HOUSE competition's prize opens the house prize page (HousePrizeDetailsComposable), loaded from the
 * server; its amenities' "Show all amenities" opens the house details sheet (HouseDetailsSheet), Enter now the
 * add-to-cart sheet.
 */
class PrizeJobsHouseDetailsTest : PrizeJobsTest() {
    @Test
    fun theHousePrizeOpensTheHouseDetails() {
        startApp()
        click("WIN A HOUSE")
        waitFor("The Old Rectory")
        click("The Old Rectory")
        val page = waitFor("5 bed country house", "A Grade II listed rectory", "Enter now")
        click("Show all amenities")
        val sheet = waitFor("Mortgage-free", "a walled kitchen garden.")
        click("Enter now")
        val cart = waitFor("Add to basket", "and Win a House to the address")
        assertNoCrash()
        // GetHouseCompetitionDetails' house: subtitle, main information, amenities, surroundings, the photo tour's tabs
        // and the enter button.
        assertTrue(page, listOf("5 bed country house", "A Grade II listed rectory", "Heated swimming pool", "Village pub",
            "Kitchen", "Garden", "Enter now").all { it in page })
        // The sheet: the house's details text and its amenities' popup text.
        assertTrue(sheet, "Mortgage-free, stamp duty and legal fees paid." in sheet && "A heated pool, a tennis court" in sheet)
        // Enter now opens the add-to-cart sheet for the house, with the house competition's free postal entry route.
        assertTrue(cart, "Add to basket" in cart && "The Old Rectory" in cart && "post your name, address and Win a House" in cart)
    }
}
