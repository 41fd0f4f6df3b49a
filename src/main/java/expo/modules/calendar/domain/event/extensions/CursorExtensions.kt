/*
 * Turns the cursor's current Instances row into an EventEntity, finding columns by name so their
 * order in the projection does not matter, and adds the event's reminder minutes from a separate
 * query.
 */
package expo.modules.calendar.domain.event.extensions

import android.content.ContentResolver
import android.database.Cursor
import android.provider.CalendarContract.Instances
import android.provider.CalendarContract.Reminders
import expo.modules.calendar.domain.event.records.EventEntity

internal fun Cursor.extractEvent(contentResolver: ContentResolver): EventEntity {
  fun column(name: String) = getColumnIndexOrThrow(name)
  val eventId = getLong(column(Instances.EVENT_ID))
  val alarms = mutableListOf<Int>()
  // Index 0 is MINUTES, the only projected column; a null cursor leaves alarms empty, and use
  // closes the cursor.
  Reminders.query(contentResolver, eventId, arrayOf(Reminders.MINUTES))?.use { while (it.moveToNext()) alarms.add(it.getInt(0)) }
  return EventEntity(
    eventId.toString(),
    getString(column(Instances.CALENDAR_ID)),
    getString(column(Instances.TITLE)),
    getLong(column(Instances.BEGIN)),
    getLong(column(Instances.END)),
    getInt(column(Instances.ALL_DAY)) != 0,
    alarms,
  )
}
