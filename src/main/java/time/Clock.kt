package time

import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import java.util.TimeZone

/** The current instant, from the system clock. */
fun currentInstant(): Instant = Instant.ofEpochMilli(System.currentTimeMillis())

/** The device's current time zone. */
fun currentZone(): ZoneId = ZoneId.of(TimeZone.getDefault().id)
