/*
 * Shows the debug environment switcher from the DebugEnvironmentHandler's view state, recomposing
 * on each new state the flow emits.
 */
package app.founder

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.competition2.AppEnvironment
import app.home.DebugEnvironmentHandler
import app.home.DevSettingsViewData
import org.koin.androidx.compose.koinViewModel

/**
 * The developer settings screen (hidden debug entry): the app version and build, the backend
 * environment in use, and one button per environment; a button switches through [SetEnvironmentLambda]
 * (0 PRODUCTION, 1 UATPROD, else STAGING).
 */
@Composable
fun BlackFridayPassComponents.FounderPreview() {
    val viewModel = koinViewModel<DebugEnvironmentHandler>()
    val viewState by viewModel.viewState.collectAsState()
    // Null data falls back to the view model's empty data; data of any other type makes the cast
    // throw.
    val data = viewState.data as DevSettingsViewData? ?: viewModel.createEmptyData()
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(data.appVersion, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        Text(data.environment, fontSize = 16.sp)
        // Each button passes its index in this list, not the environment itself, so this order
        // must stay in step with the index mapping SetEnvironmentLambda reads.
        listOf(AppEnvironment.PRODUCTION, AppEnvironment.UATPROD, AppEnvironment.STAGING).forEachIndexed { index, environment ->
            Button(onClick = { SetEnvironmentLambda(viewModel, index).invoke() }, modifier = Modifier.fillMaxWidth()) {
                Text(environment.name)
            }
        }
    }
}
