package location

/** One location fix from a tracker: where, how accurately (metres) and when (epoch millis). */
data class LocationUpdate(
    val latitude: Double,
    val longitude: Double,
    val accuracy: Float,
    val timeMillis: Long,
)
