/*
 * Builds the eleven stat rows for a prize with engine, weight and price details, returned as a
 * list of Stat entries in a result that is always successful. Most values go through
 * formatWithUnit. The retail price uses formatPounds, and the cash alternative is shown exactly as
 * stored.
 */
package app.prize

import app.analytics2.PriceFormatter
import app.result.ApiResult
import app.result.Success
import com.melrorel.domain.entities.prizes.Prize
import com.melrorel.domain.entities.prizes.Stat
import com.melrorel.winyourdreamcar.R
import kotlinx.coroutines.CoroutineScope

/**
 * This step has the same shape as the other stats steps; only the chosen fields and their order
 * differ.
 */
class PrizeStatsStep(
    private val pitesteUseCase: PriceFormatter
) : StatsStepBase(pitesteUseCase) {

    override suspend fun execute(prize: Prize, scope: CoroutineScope?): ApiResult<List<Stat>> {
        
        // Each element is a constructed Stat, so listOfNotNull keeps all eleven rows. An engine
        // size of 0 becomes "", while 999 becomes "999 cc". Because the cash alternative skips
        // formatWithUnit, an empty or "0" value is shown as it is rather than blanked.
        return Success(listOfNotNull(
            Stat(
                R.string.engine_type, formatWithUnit(prize.engineType, ""), R.drawable.ic_bike_engine,
            ),
            Stat(
                R.string.dream_car_mpg_title, formatWithUnit(prize.milesGallon ?: "", "mpg"),
                R.drawable.ic_mpg
            ),
            Stat(
                R.string.displacement_title, formatWithUnit(prize.engineSizeCC.toString(), "cc"),
                R.drawable.ic_displacement
            ),
            Stat(R.string.stat_power, formatWithUnit(prize.power.toString(), "bhp"), R.drawable.ic_horsepower),
            Stat(R.string.stat_torque, formatWithUnit(prize.torqueNM, "Nm"), R.drawable.ic_torque),
            Stat(
                R.string.stat_topspeed, formatWithUnit(prize.topSpeed.toString() ?: "", "mph"),
                R.drawable.ic_top_speed
            ),
            Stat(R.string.stat_0_62mph, formatWithUnit(prize.mphTime.toString() ?: "", "secs"), R.drawable.ic_0_62mph),
            Stat(R.string.bike_weight_title, formatWithUnit(prize.kerbWeightKG.toString(), "kg"), R.drawable.ic_bike_weight),
            Stat(
                R.string.stat_drivetrain, formatWithUnit(prize.drivetrain.toString(), ""), R.drawable.ic_drivetrain,
            ),
            Stat(
                R.string.stat_retail_price,
                pitesteUseCase.formatPounds(prize.retailPriceGbp),
                R.drawable.ic_retail_zoo,
            ),
            Stat(
                R.string.stat_cash_alternative,
                prize.cashAlternative,
                R.drawable.ic_cash_alternative
            ),
        ))
    }
}
