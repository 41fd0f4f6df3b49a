/*
 * One event instance, with start and end in epoch milliseconds and alarms as reminder minutes.
 */
package expo.modules.calendar.domain.event.records

internal data class EventEntity(
  val id: String,
  val calendarId: String,
  val title: String?,
  val startDate: Long,
  val endDate: Long,
  val allDay: Boolean,
  val alarms: List<Int>,
)
