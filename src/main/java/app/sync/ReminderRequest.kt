/*
 * Wraps one reminder; toString prints it under a generic Request label.
 */
package app.sync

import app.core.ActionRequest

data class ReminderRequest(val reminder: app.data.Reminder) : ActionRequest {
    override fun toString(): String = "Request(reminder=$reminder)"
}
