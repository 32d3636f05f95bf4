package com.melrorel.data.winnersfeed

import com.melrorel.domain.entities.winnersfeed.WinnersFeedDailyTotals
import com.melrorel.domain.entities.winnersfeed.WinnersFeedItem
import app.competitions.WinnersFeedSource
import app.config2.ApiServices
import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import network.handle
import app.result.ApiResult
import app.result.Failure
import app.result.Success

/**
 * Repository for fetching winners feed data from the API.
 *
 * This  repository  provides  methods  to  retrieve  both the  winners  feed  items  and daily totals
 * data.  It  handles  the  mapping  of all  data to domain  models  and returns  a  Failure  when
 * a  request  throws,  after  logging  the  error.
 */
class   WinnersFeedRepository(
  private val apiProvider:  ApiServices,
) :   WinnersFeedSource   {
  /**
   * Fetches the daily totals data from the API.
   *
   * This  method  retrieves  summary  statistics  for today's  winners  including total  prizes,  winner
   * count ,   and   total  value  won.   The  data  is   mapped  from   a  DTO  to  a  domain  model   for
   * presentation layer consumption.
   *
   * @return   Result  containing   the   daily   totals  domain   model   or  an  exception if  the  request
   *   fails.
   */
  override   suspend   fun   getDailyTotals():   ApiResult<WinnersFeedDailyTotals>   {
    return   try   {
      val winnersTotalsResponse =  apiProvider.createPrimaryApi().getWinnersFeedDailyTotals()
      // handle() splits the response into Success or Failure; only a Success payload is mapped,
      // while a Failure's error passes through unchanged.
      when   (val   totalsResult =   winnersTotalsResponse.handle())   {
        is   Success   ->   Success(totalsResult.value.toModel())
        is   Failure   ->   Failure(totalsResult.error)
      }
    }   catch   (e:   Exception)   {
      // Exceptions from creating the API, the call or mapping end here and return as Failure
      // rather than propagating. "Unknown error" covers exceptions with no message.
      val message =  e.message    ?:  "Unknown error"
      val logger =  Logger
      // Only log when the error level is enabled
      if   (logger.config.minSeverity <= Severity.Error)   {
        logger.processLog(Severity.Error, "", e, message)
      }
      Failure(e)
    }
  }

  /**
   * Fetches the winners feed items from the API and maps each one to its domain model.
   */
  override suspend fun getFeedItems():  ApiResult<List<WinnersFeedItem>>  {
    return try  {
      val winnersFeedResponse =  apiProvider.createPrimaryApi().getWinnersFeed()
      // Each DTO maps independently; an empty feed stays an empty Success.
      when  (val feedResult =  winnersFeedResponse.handle())  {
        is Success -> Success(feedResult.value.map {  it.toModel()  })
        is Failure -> Failure(feedResult.error)
      }
    }  catch (e: Exception)  {
      // Same handling as getDailyTotals: log only when Error is enabled, then return Failure.
      val message = e.message ?:  "Unknown error"
      val logger = Logger
      // Only log when the error level is enabled
      if (logger.config.minSeverity <= Severity.Error)  {
        logger.processLog(Severity.Error, "", e, message)
      }
      Failure(e)
    }
  }
}
