/*
 * Holds nullable care type, time and period, and can be Java-serialized.
 */
package app.data

import java.io.Serializable

data class PlantCare(@JvmField val type: Int?, val time: Long?, val period: Int?) : Serializable
