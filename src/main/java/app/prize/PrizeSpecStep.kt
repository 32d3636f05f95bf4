/*
 * Builds the fourteen spec rows for a prize and returns them in a result that is always
 * successful. Each row pairs a string resource, a display value and an icon. Nullable text fields
 * fall back to "" before going through formatWithUnit, which blanks empty or "0" values. The
 * retail price goes through formatPounds instead.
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
 * The PriceFormatter is used for this step's own retail-price row and is also passed up to
 * StatsStepBase.
 */
class PrizeSpecStep(
    private val pitesteUseCase: PriceFormatter
) : StatsStepBase(pitesteUseCase) {

        /**
         * Every element is a constructed Stat, so listOfNotNull drops nothing. All fourteen rows
         * are always present in the order written, and a value that is missing or zero shows as an
         * empty string, for example a topSpeed of 0 gives "". An empty unit still appends a space,
         * so a drivetrain of "AWD" becomes "AWD " and an engine position of "" stays "". The cash
         * alternative also goes through formatWithUnit here, so a "0" cash alternative is blanked
         * as well.
         */
        override suspend fun execute(prize: Prize, scope: CoroutineScope?): ApiResult<List<Stat>> = Success(listOfNotNull(
            Stat(
                R.string.stat_retail_price, pitesteUseCase.formatPounds(prize.retailPriceGbp),
                R.drawable.ic_retail_zoo
            ),
            Stat(
                R.string.stat_cash_alternative, formatWithUnit(prize.cashAlternative ?: "", ""),
                R.drawable.ic_cash_alternative
            ),
            Stat(R.string.stat_0_62mph, formatWithUnit(prize.mphTime ?: "", "secs"), R.drawable.ic_0_62mph),
            Stat(R.string.stat_topspeed, formatWithUnit(prize.topSpeed.toString() ?: "", "mph"), R.drawable.ic_top_speed),
            Stat(
                R.string.stat_power, formatWithUnit(prize.power.toString() ?: "", "bhp"),
                R.drawable.ic_horsepower
            ),
            Stat(
                R.string.displacement_title,
                formatWithUnit(prize.engineSizeCC.toString() ?: "", "cc"),
                R.drawable.ic_displacement
            ),
            Stat(
                R.string.stat_engineposition, formatWithUnit(prize.position ?: "", ""),
                R.drawable.ic_engine_position
            ),
            Stat(
                R.string.stat_drivetrain,
                formatWithUnit(prize.drivetrain ?: "", ""),
                R.drawable.ic_drivetrain
            ),

            Stat(
                R.string.dream_car_mpg_title, formatWithUnit(prize.milesGallon ?: "", "mpg"),
                R.drawable.ic_mpg
            ),
            Stat(
                R.string.stat_c02, formatWithUnit(prize.co2 ?: "", "g/km"),
                R.drawable.ic_c02,
            ),
            Stat(
                R.string.dream_car_engine_title, formatWithUnit(prize.engine ?: "", ""),
                R.drawable.ic_car_engine
            ),
            Stat(
                R.string.stat_torque, formatWithUnit(prize.torque ?: "", "Nm"),
                R.drawable.ic_torque
            ),
            Stat(
                R.string.stat_battery_size,
                formatWithUnit(prize.batterySize.toString() ?: "", "kWh"),
                R.drawable.ic_battery
            ),
            Stat(
                R.string.stat_range, formatWithUnit(prize.range.toString() ?: "", "miles"),
                R.drawable.ic_range
            ),
        ))
}
