// Stand-in for a handler wrapper, only the constructor that app/handler/MainHandler.kt calls.
package app.handler

import android.os.Handler

class HandlerWrapper(val handler: Handler, val flag: Boolean)
