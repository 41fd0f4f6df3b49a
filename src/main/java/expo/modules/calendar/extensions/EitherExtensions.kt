/*
 * Normalizes a date argument to epoch milliseconds, with null for an unreadable one.
 */
package expo.modules.calendar.extensions

import expo.modules.kotlin.types.Either
import java.time.Instant
import java.time.format.DateTimeParseException

/** A Long as it is, or a string from JavaScript's toISOString(); else null. */
internal fun Either<String, Long>.getTimeInMillis(): Long? =
  value as? Long ?: try {
    // "1970-01-01T00:00:00.500Z" gives 500; "tomorrow" throws and falls through to null.
    Instant.parse(value as String).toEpochMilli()
  } catch (e: DateTimeParseException) {
    null
  }
