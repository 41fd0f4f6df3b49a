/*
 * Queries the calendar provider for event instances in a date range and maps each cursor row to an
 * EventEntity. Both dates are converted to milliseconds. They set the Instances URI range and also
 * feed the selection filter, together with the calendar IDs. Rows come back sorted by begin time,
 * ascending.
 */
package expo.modules.calendar.domain.event

import android.content.ContentUris
import android.provider.CalendarContract
import expo.modules.calendar.domain.event.extensions.extractEvent
import expo.modules.calendar.domain.event.records.EventEntity
import expo.modules.calendar.extensions.getTimeInMillis
import expo.modules.kotlin.types.Either

internal suspend fun EventRepository.findEvents(
  startDate: Either<String, Long>,
  endDate: Either<String, Long>,
  calendars: List<String>,
): List<EventEntity> {
  // Throws IllegalArgumentException when getTimeInMillis yields null for either date.
  val eventStartDate = requireNotNull(startDate.getTimeInMillis())
  val eventEndDate = requireNotNull(endDate.getTimeInMillis())

  val builder = CalendarContract.Instances.CONTENT_URI.buildUpon()
  ContentUris.appendId(builder, eventStartDate)
  ContentUris.appendId(builder, eventEndDate)
  val queryUri = builder.build()

  val selection = buildSelectionForEventsQuery(eventStartDate, eventEndDate, calendars)
  val sortOrder = "begin ASC"
  val cursor =
    contentResolver.query(
      queryUri,
      EventRepository.findEventsQueryParameters,
      selection,
      null,
      sortOrder,
    )
      ?: throw IllegalArgumentException("Cursor shouldn't be null")
  // use closes the cursor even if extracting a row throws.
  cursor.use { c ->
    val events = mutableListOf<EventEntity>()
    while (c.moveToNext()) {
      events.add(c.extractEvent(contentResolver))
    }
    return events
  }
}
