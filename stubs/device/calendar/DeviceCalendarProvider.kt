// Stand-in for the device's calendar provider, in in-memory SQLite.
package device.calendar

import android.content.ContentProvider
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.net.Uri

class DeviceCalendarProvider : ContentProvider() {
  val db = SQLiteDatabase.create(null)

  override fun onCreate(): Boolean {
    db.execSQL("CREATE TABLE instances (event_id INTEGER, calendar_id INTEGER, title TEXT, begin INTEGER, end INTEGER, allDay INTEGER, visible INTEGER)")
    db.execSQL("CREATE TABLE reminders (event_id INTEGER, minutes INTEGER)")
    return true
  }

  /**
   * Uses the first path segment as the table name, without Android's begin/end range segments or
   * recurrence expansion for instances.
   */
  override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?) =
    db.query(uri.pathSegments[0], projection, selection, args, null, null, sortOrder)

  /**
   * Insert, update and delete store nothing here, unlike Android's calendar provider.
   */
  override fun insert(uri: Uri, values: ContentValues?) = null

  override fun getType(uri: Uri) = null

  override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

  override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
}
