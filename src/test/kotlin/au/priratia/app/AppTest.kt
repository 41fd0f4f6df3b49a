/*
 * Robolectric tests run the real MainActivity, MainApplication and widget code against stub React
 * Native and Expo classes, so no JavaScript runs. The host's context exists only once an
 * activity's delegate has started it, and native modules are looked up from that context. Calendar
 * tests register an in-memory SQLite provider and fill it with raw inserts.
 */
package au.priratia.app

import android.appwidget.AppWidgetManager
import android.os.Build
import android.provider.CalendarContract
import android.widget.TextView
import au.priratia.app.widget.*
import com.facebook.react.common.ReleaseLevel
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import device.calendar.DeviceCalendarProvider
import expo.modules.calendar.domain.event.*
import expo.modules.calendar.domain.event.records.EventEntity
import expo.modules.kotlin.types.Either
import kotlin.coroutines.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class AppTest {
  private val app = RuntimeEnvironment.getApplication() as MainApplication

  /**
   * setup drives the activity through onCreate and on to resume, so the React host has been
   * started by the time it returns.
   */
  private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

  @Test
  fun appStartSetsTheReleaseLevel() {
    // In the stub, releaseLevel is lateinit, so this read throws unless application startup has
    // assigned it.
    assertEquals(ReleaseLevel.STABLE, DefaultNewArchitectureEntryPoint.releaseLevel)
  }

  @Test
  fun mainScreenStartsTheReactHost() {
    launch()
    // Non-null only because launching ran the delegate's onCreate, which starts the host.
    assertNotNull(app.reactHost.currentReactContext)
  }

  @Test
  fun backMovesRootTaskBackOnRAndBelowAndTakesTheDefaultOnSAndAbove() {
    // latest is checked under the runner's default SDK level and takes the default finish; only
    // after SDK_INT is forced to R does root move the task back, while other, marked non-root,
    // still finishes.
    val (root, other, latest) = List(3) { launch() }
    shadowOf(other).setIsTaskRoot(false)
    latest.onBackPressed()
    assertTrue(latest.isFinishing && !shadowOf(latest).isTaskMovedToBack)
    ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.R)
    root.onBackPressed()
    other.onBackPressed()
    assertTrue(shadowOf(root).isTaskMovedToBack && !root.isFinishing && other.isFinishing)
  }

  @Test
  fun widgetShowsTextsFromJavaScriptAndOpensTheApp() {
    val widgets = shadowOf(AppWidgetManager.getInstance(app))
    val id = widgets.createWidget(PriraTiaWidgetProvider::class.java, R.layout.priratia_appwidget)
    launch()
    (app.reactHost.currentReactContext!!.getNativeModule("PriraTiaWidget") as PriraTiaWidgetModule).update("Rent due", "in 3 days")
    val view = widgets.getViewFor(id)
    assertEquals("Rent due", view.requireViewById<TextView>(R.id.widget_primary).text.toString())
    assertEquals("in 3 days", view.requireViewById<TextView>(R.id.widget_secondary).text.toString())
    // The click fires the PendingIntent set on the root view, which Robolectric records as the
    // next started activity.
    view.performClick()
    assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
  }

  /**
   * Runs the suspend call to completion on this thread. This works only if findEvents never really
   * suspends; otherwise result stays null and the !! throws.
   */
  private fun find(start: Any, end: Any, calendars: List<String> = emptyList()): List<EventEntity> {
    var result: Result<List<EventEntity>>? = null
    suspend { EventRepository(app.contentResolver).findEvents(Either(start), Either(end), calendars) }
      .startCoroutine(Continuation(EmptyCoroutineContext) { result = it })
    return result!!.getOrThrow()
  }

  @Test
  fun findEventsKeepsVisibleInstancesWhollyInsideTheRangeSortedByBeginAndThrowsForBadInput() {
    // The expected IllegalArgumentException comes before any calendar provider is registered.
    assertThrows(IllegalArgumentException::class.java) { find(0L, 5000L) }
    val db = Robolectric.setupContentProvider(DeviceCalendarProvider::class.java, CalendarContract.AUTHORITY).db
    // Event 3 crosses the range's end; event 4 is hidden.
    for (row in listOf(arrayOf<Any>(1, 1, "Standup", 3000, 4000, 0, 1), arrayOf<Any>(2, 2, "Rent", 2500, 2600, 1, 1),
        arrayOf<Any>(3, 1, "Trip", 4500, 6000, 0, 1), arrayOf<Any>(4, 1, "Hidden", 1500, 1600, 0, 0))) {
      db.execSQL("INSERT INTO instances VALUES (?, ?, ?, ?, ?, ?, ?)", row)
    }
    // Both reminders belong to event 1, so Standup expects [5, 15] and Rent none.
    for (minutes in listOf(5, 15)) db.execSQL("INSERT INTO reminders VALUES (?, ?)", arrayOf(1, minutes))
    assertThrows(IllegalArgumentException::class.java) { find("tomorrow", 5000L) }
    val rent = EventEntity("2", "2", "Rent", 2500, 2600, true, emptyList())
    // The start string parses to 500 ms. Rent at 2500 sorts before Standup at 3000, Trip ends at
    // 6000, past 5000, and Hidden lies inside the range but is not visible.
    assertEquals(listOf(rent, EventEntity("1", "1", "Standup", 3000, 4000, false, listOf(5, 15))), find("1970-01-01T00:00:00.500Z", 5000L))
    // Only calendar "2" is asked for, so Standup drops out and Rent remains.
    assertEquals(listOf(rent), find(500L, 5000L, listOf("2")))
  }
}
