package app.dialog

/** Gets the schedule saved in a [CareScheduleDialog]: the period in days (1 to 30) and the hour of day (0 to 23). */
fun interface PresenterCallback {
    fun save(period: Int, hour: Int)
}
