/*
 * Renders a selectable card for one SubscriptionPlan, with a radio button and the plan's name and
 * monthly price. The caller owns which plan is selected: taps only report the plan through
 * onPlanSelected, and the card redraws its mark when the caller passes a new selected value.
 */
package app.subscription2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melrorel.domain.entities.responses.subscription.SubscriptionPlan
import com.melrorel.winyourdreamcar.R

/**
 * One plan to choose in a list of plans (renderPlanOption): its name and monthly price, marked
 * when [selected]; a tap chooses [subscription].
 */
@Composable
fun WinnerHeaderPlaceholder(
    modifier: Modifier = Modifier,
    subscription: SubscriptionPlan,
    selected: Boolean,
    onPlanSelected: (SubscriptionPlan) -> Unit,
) {
    // The card and the radio button both report the same plan; there is no local selection state.
    // A selected card gets a 2 dp border in the primary colour, and any other card a 1 dp border
    // in the subtitle colour.
    Card(
        modifier = modifier.fillMaxWidth().clickable { onPlanSelected(subscription) },
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = colorResource(R.color.white)),
        border = BorderStroke(if (selected) 2.dp else 1.dp, colorResource(if (selected) R.color.primary else R.color.subtitle_color)),
    ) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            RadioButton(selected = selected, onClick = { onPlanSelected(subscription) })
            // weight(1f) lets the text column take all the width the radio button leaves.
            Column(Modifier.weight(1f)) {
                Text(subscription.name, fontSize = 16.sp, fontFamily = FontFamily(Font(R.font.jost_bold)))
                // monthlyActivePrice is shown as the plan supplies it, with no formatting here.
                Text(subscription.monthlyActivePrice, fontSize = 14.sp, fontFamily = FontFamily(Font(R.font.jost_medium)))
            }
        }
    }
}
