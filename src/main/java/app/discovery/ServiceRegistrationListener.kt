/*
 * Logs under the given tag when a network service registration fails or comes back under a
 * different name; both unregistration callbacks do nothing.
 */
package app.discovery

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo

class ServiceRegistrationListener(private val expectedServiceName: String, private val logTag: String) : NsdManager.RegistrationListener {
    override fun onRegistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
        NsdLogger.log(logTag)
    }

    override fun onServiceRegistered(info: NsdServiceInfo) {
        // The system may rename a service to settle a name conflict, and this comparison catches
        // that rename.
        if (expectedServiceName != info.serviceName) {
            NsdLogger.log(logTag)
        }
    }

    override fun onServiceUnregistered(serviceInfo: NsdServiceInfo) {
    }

    override fun onUnregistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
    }
}
