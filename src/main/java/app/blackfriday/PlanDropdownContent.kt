/*
 * Renders the monthly and yearly entries of a plan dropdown inside a caller's menu column. Each
 * click first sets the shared boolean state to false and then runs the matching callback. The
 * yearly label adds the savings percent.
 */
package app.blackfriday

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.melrorel.winyourdreamcar.R

class PlanDropdownContent(
    private val onMonthlyClick: () -> Unit,
    private val onYearlyClick: () -> Unit,
    private val selectedState: MutableState<Boolean>,
    private val savingsPercent: Double
) {
    @Composable
    fun ColumnScope.render() {
        DropdownMenuItem(
            text = { Text(text = stringResource(R.string.black_friday_month_plans)) },
            onClick = remember(onMonthlyClick) {
                {
                    selectedState.value = false
                    onMonthlyClick()
                }
            },
            colors = MenuDefaults.itemColors(textColor = colorResource(R.color.newTextPrimary))
        )
        DropdownMenuItem(
            text = {
                Text(text = "${stringResource(R.string.black_friday_year_plans)} (-${savingsPercent.toInt()}%)")
            },
            onClick = remember(onYearlyClick) {
                {
                    selectedState.value = false
                    onYearlyClick()
                }
            },
            colors = MenuDefaults.itemColors(textColor = colorResource(R.color.newTextPrimary))
        )
    }
}
