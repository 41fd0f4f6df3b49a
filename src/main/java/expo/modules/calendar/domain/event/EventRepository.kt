package expo.modules.calendar.domain.event

import android.content.ContentResolver
import android.database.DatabaseUtils
import android.provider.CalendarContract.Instances

/**
 * Builds a selection string for querying event instances.
 *
 * @param startDateMillis The start date in milliseconds.
 * @param endDateMillis The end date in milliseconds.
 * @param calendars A list of calendar IDs to filter by. If empty, all calendars are considered.
 * @return The selection string.
 */
internal fun buildSelectionForEventsQuery(
  startDateMillis: Long,
  endDateMillis: Long,
  calendars: List<String>,
): String {
  // Keeps only instances that lie wholly inside the range. One that starts before or ends after it
  // is dropped.
  val selectionParts = mutableListOf("begin >= $startDateMillis", "end <= $endDateMillis", "visible = 1")
  if (calendars.isNotEmpty()) {
    val calendarsQuery =
      calendars.joinToString(" OR ") { calendar -> "calendar_id = ${DatabaseUtils.sqlEscapeString(calendar)}" }
    selectionParts.add(calendarsQuery)
  }
  // Each condition is wrapped so the OR group binds inside the AND, e.g. (... AND (calendar_id =
  // '1' OR calendar_id = '2')).
  return "(${selectionParts.joinToString(" AND ") { condition -> "($condition)" }})"
}

internal class EventRepository(val contentResolver: ContentResolver) {
  companion object {
    val findEventsQueryParameters =
      arrayOf(Instances.EVENT_ID, Instances.CALENDAR_ID, Instances.TITLE, Instances.BEGIN, Instances.END, Instances.ALL_DAY)
  }
}
