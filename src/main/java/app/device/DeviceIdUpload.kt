/*
 * Sets the device id held at construction on the Amplitude client each time it is invoked.
 */
package app.device

import com.amplitude.core.Amplitude
import kotlinx.coroutines.CoroutineScope

/** Gives the product-analytics client the device's id, on the client's own scope. */
class DeviceIdUpload(
    private val client: Amplitude,
    private val deviceId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        client.setDeviceId(deviceId)
    }
}
