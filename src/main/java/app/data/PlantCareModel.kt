package app.data

/**
 * A care schedule to send for one plant: care type (1 water, 2 fertilize), time and period.
 */
data class PlantCareModel(var plantId: Long = 0, var type: Int = 0, var time: Int = 0, var period: Int = 0)
