/*
 * Wraps one optional Connection as a Session that refuses access once closed. Close and
 * getConnection are synchronized, so a lookup that follows close always sees the closed flag.
 */
package app.session

import app.imageloading.ImageUtils
import app.nio.Connection
import e2.ResultObserver

class CloseableSession(
    @JvmField val connection: Connection?,
    @JvmField val connectionFactory: () -> Connection?,
    @JvmField val config: ResultObserver
) : Session() {
    @JvmField
    var closed: Boolean = false
    override fun getConfig(): ResultObserver {
        return config
    }
    @Synchronized
    override fun close() {
        closed = true
        connection?.let { ImageUtils.closeQuietly(it) }
    }

    @Synchronized
    override fun getConnection(): Connection {
        if (closed) {
            throw IllegalStateException("closed")
        }
        // Without a connection, access throws NullPointerException even while the session is open.
        return connection ?: throw NullPointerException()
    }
}
