/*
 * Packs three different composable bodies behind one Function2, so each can be handed to Compose
 * as a lambda. Each secondary constructor fixes kind and stores its arguments untyped in primary
 * and secondary. invoke casts them back according to kind. Kinds 0 and 1 forward to
 * showPageNumbers or showTreatOptions, and kind 2 draws a full-width results button itself.
 */
package app.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.theme.fontFamilyRes as fontFamily
import app.referral.showTreatOptions
import app.support.utils.getStringWithArgs
import app.theme.resultsButtonStyle
import app.ui.units.DpValue
import app.ui6.ActionButton
import torsavik.viewmodel.TorsaVikViewModel
import java.util.Locale

/**
 * Composable content lambda; [kind] selects which of the three contents is rendered.
 */
class FilterResultsContent private constructor(
    private val kind: Int,
    private val count: Int,
    private val changedBits: Int,
    private val primary: Any?,
    private val secondary: Any?,
) : Function2<Composer, Int, Unit> {
    /**
     * Kind 0: primary holds the allowed ages and secondary holds the view model.
     */
    constructor(allowedAges: List<Int>, count: Int, viewModel: TorsaVikViewModel, changedBits: Int) :
        this(0, count, changedBits, allowedAges, viewModel)

    /**
     * Kind 1: primary holds the nullable upTo value and secondary holds the lower-bound string.
     */
    constructor(upTo: Int?, lowerBound: String, count: Int, changedBits: Int) :
        this(1, count, changedBits, upTo, lowerBound)

    /**
     * Kind 2 stores resultCount in the changedBits slot, and invoke reads it back only as the
     * format argument of the count-only results string.
     */
    constructor(count: Int, resultCount: Int, resultsLabel: String?, onResults: () -> Unit) :
        this(2, count, resultCount, resultsLabel, onResults)

    override fun invoke(composer: Composer, i: Int) {
        when (this.kind) {
            // Passes the stored changed flags with the lowest bit set, which forces the callee to
            // recompose instead of skipping.
            0 -> showPageNumbers(
                this.primary as List<Int>,
                this.count,
                this.secondary as TorsaVikViewModel,
                composer,
                updateChangedFlags(this.changedBits or 1),
            )

            1 -> showTreatOptions(
                this.primary as Int?,
                this.secondary as String,
                this.count,
                composer,
                updateChangedFlags(this.changedBits or 1),
            )

            else -> {
                val resultsLabel = this.primary as String?
                val onResults = this.secondary as () -> Unit
                // The body is skipped when the low two bits of i equal 2, meaning the parameters
                // are unchanged, and the composer allows skipping.
                if (composer.shouldExecute((i and 3) != 2, i and 1)) {
                    // A non-null label selects the view-results string, while null falls back to
                    // the count-only string.
                    val label = if (resultsLabel != null) {
                        // Each branch opens its own replace group with a distinct key, so
                        // switching between the labelled and unlabelled cases replaces that
                        // group's slots.
                        composer.startReplaceGroup(-53306470)
                        // For count 12 and label "suv" the arguments are 12 and "SUV", and
                        // Locale.ROOT keeps the uppercasing independent of the device locale.
                        val text = getStringWithArgs(
                            com.melrorel.winyourdreamcar.R.string.lifestyle_filter_view_results,
                            arrayOf(this.count, resultsLabel.uppercase(Locale.ROOT)),
                            composer,
                        )
                        composer.endReplaceGroup()
                        text
                    } else {
                        composer.startReplaceGroup(-53069568)
                        val text = getStringWithArgs(
                            com.melrorel.winyourdreamcar.R.string.lifestyle_filter_results,
                            arrayOf(this.changedBits),
                            composer,
                        )
                        composer.endReplaceGroup()
                        text
                    }
                    // Renders a full-width button with the results style, the jost_medium font and
                    // a 40 dp value, and hands it onResults.
                    ActionButton(
                        Modifier.fillMaxWidth(1.0f),
                        null,
                        label,
                        null,
                        resultsButtonStyle,
                        false,
                        false,
                        fontFamily(com.melrorel.winyourdreamcar.R.font.jost_medium),
                        false,
                        null,
                        0,
                        false,
                        null,
                        null,
                        DpValue(40),
                        onResults,
                        composer,
                        24582,
                        24576,
                        16234,
                    )
                } else {
                    // Reached only on the skip path, so the composer keeps its previous output for
                    // this group.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
