package app.data

/**
 * A reminder switch: type (1 plant care, 2 plant of the day), status (1 on) and time in seconds.
 */
data class Reminder(val type: Int?, val status: Int?, val time: Long?)
