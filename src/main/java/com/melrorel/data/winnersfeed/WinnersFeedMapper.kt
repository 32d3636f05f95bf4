package com.melrorel.data.winnersfeed

import com.melrorel.domain.entities.winnersfeed.WinnersFeedDailyTotals
import com.melrorel.domain.entities.winnersfeed.WinnersFeedItem
import com.melrorel.domain.entities.winnersfeed.WinnersFeedPriority

/**
 * Maps the WinnersFeedItemDto  type to the WinnersFeedItem  domain model .
 *
 * This  mapper  is responsible  for converting API  responses  into a format  comfortable  for use within
 * the domain  and presentation  layers of the application. Missing fields become empty strings, zero
 * or false.
 *
 * @return The corresponding  domain  model WinnersFeedItem.
 */
fun  WinnersFeedItemDto.  toModel():   WinnersFeedItem   {
  // Every nullable field falls back to "", 0, 0.0 or false, so a sparse response still yields a
  // complete item. Callers cannot tell a missing value from a real zero or blank. Priority alone
  // receives the raw, possibly null, value via fromString.
  return  WinnersFeedItem(
    prizeName =  prizeName    ?:  "",
    winnerName =  winnerDisplayName    ?:  "",
    prizeValue =  prizeValueGBP    ?:  0.0,
    isCashPrize =  isCashPrize    ?:  false,
    ticketPrice =  ticketPriceGBP    ?:  0.0,
    revealedText =  revealedText    ?:  "",
    priority =  WinnersFeedPriority.fromString(priority),
    thumbnailUrl =  thumbnailUrl    ?:  "",
    competitionColor =  navigationColour    ?:  "",
    competitionTypePrefix =  competitionTypePrefix    ?:  "",
    location =  location    ?:  "",
    competitionId =  competitionId    ?:  0,
    winnerThumbnailUrl =  winnerThumbnailUrl    ?:  "",
    isBotbPass =  isBotbPass    ?:  false,
    passType =  passType    ?:  "",
  )
}

/**
 * Converts a WinnersFeedDailyTotalsDto  instance into a WinnersFeedDailyTotals  domain  model .
 *
 * Missing totals become zero.
 *
 * @return A  WinnersFeedDailyTotals  domain  model  representing the processed daily totals  data.
 */
fun  WinnersFeedDailyTotalsDto.  toModel():   WinnersFeedDailyTotals   {
  // After mapping, a zero total may mean nothing was won today or that the field was absent.
  return  WinnersFeedDailyTotals(
    totalPrizes =  totalPrizesToday    ?:  0,
    totalWinners =  totalWinnersToday    ?:  0,
    totalValueWon =  totalValueWonTodayGBP    ?:  0.0,
  )
}
