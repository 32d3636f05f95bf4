/*
 * Builds the nine rows for a watch prize, covering model number, case size, style, movement,
 * materials, water resistance and price, in a result that is always successful.
 */
package app.prize

import app.analytics2.PriceFormatter
import app.result.ApiResult
import app.result.Success
import com.melrorel.domain.entities.prizes.Prize
import com.melrorel.domain.entities.prizes.Stat
import com.melrorel.winyourdreamcar.R
import kotlinx.coroutines.CoroutineScope

class WatchStatsStep(
    private val pitesteUseCase: PriceFormatter
) : StatsStepBase(pitesteUseCase) {

    override suspend fun execute(prize: Prize, scope: CoroutineScope?): ApiResult<List<Stat>> {
        // Model number, style and cash alternative are passed through raw, so they are never
        // blanked. The other rows go through formatWithUnit or formatPounds: a case size of 42
        // gives "42 mm", and a water resistance of 0 gives an empty value. All nine rows stay in
        // the list because none of them is null.
        return Success(listOfNotNull(
            Stat(R.string.stat_model_number, prize.modelNumber, R.drawable.ic_watch_model_number),
            Stat(R.string.stat_case_size, formatWithUnit(prize.caseSize.toString(), "mm"), R.drawable.ic_watch_case_size),
            Stat(R.string.stat_style, prize.firstStyle, R.drawable.ic_watch_style),
            Stat(R.string.stat_movement, formatWithUnit(prize.movementType, ""), R.drawable.ic_watch_movement),
            Stat(R.string.stat_case_material, formatWithUnit(prize.caseMaterial, ""), R.drawable.ic_watch_case_material),
            Stat(R.string.stat_strap_material, formatWithUnit(prize.strapMaterial, ""), R.drawable.ic_watch_strap_material),
            Stat(R.string.stat_water_resistance, formatWithUnit(prize.waterResistant.toString(), "metres"), R.drawable.ic_watch_water_resistance),
            Stat(R.string.stat_retail_price, pitesteUseCase.formatPounds(prize.retailPriceGbp), R.drawable.ic_retail_zoo),
            Stat(R.string.stat_cash_alternative, prize.cashAlternative, R.drawable.ic_cash_alternative),
        ))
    }

}
