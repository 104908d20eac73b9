/*
 * Sends a plants-screen-shown analytics event tagged "initial" or "return". The tag depends on the
 * first value of a flag read from the analytics gateway's preference DataStore, and after an
 * "initial" event the store is edited with ClearInitialLaunchAction.
 */
package plants

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import app.preferences.AnalyticsFlagFlow
import preferences.ClearInitialLaunchAction

class InitialPreferenceCheck(
    val viewModel: PlantsViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val readGateway = viewModel.analyticsGateway.repositoryStore
        val data = readGateway.dataStore(readGateway.context).data
        // first() suspends until the flow emits once, then stops collecting.
        val isInitialLaunch = AnalyticsFlagFlow(data, readGateway, 1).first()
        if (isInitialLaunch) {
            viewModel.analytics.sendPlantsScreenShown("initial")
            val writeGateway = viewModel.analyticsGateway.repositoryStore
            writeGateway.dataStore(writeGateway.context).edit(ClearInitialLaunchAction(writeGateway, null))
        } else {
            viewModel.analytics.sendPlantsScreenShown("return")
        }
    }
}
