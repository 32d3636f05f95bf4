/*
 * Shared base for steps that turn a Prize into a list of Stat rows. Its companion holds the
 * formatting helpers that subclasses call by simple name.
 */
package app.prize

import app.logging.core.BasePlayer
import app.analytics2.PriceFormatter
import com.melrorel.domain.entities.prizes.Prize
import com.melrorel.domain.entities.prizes.Stat
import java.text.NumberFormat
import java.util.Locale

abstract class StatsStepBase(
    pitesteUseCase: PriceFormatter
) : BasePlayer<Prize, List<Stat>>(){

    companion object{
        /** Appends [unit] to [inputValue]; empty and "0" values yield an empty string. */
        fun formatWithUnit(inputValue: String, unit: String): String {
            // For example, ("250", "mph") gives "250 mph", and ("0", "mph") gives "".
            return if (inputValue.isNotEmpty() && inputValue != "0") "$inputValue $unit" else ""
        }

        fun PriceFormatter.formatPounds(amount: Int?): String {
            val format = NumberFormat.getNumberInstance(Locale.getDefault())
            // A null amount gives "". Otherwise the pound sign precedes the number grouped for the
            // default locale, so 12500 becomes "£12,500" under a UK locale.
            return if (amount != null) "\u00A3${format.format(amount)}" else ""
        }
    }
}
