/*
 * Connects JavaScript to a home-screen widget. The module's update stores two strings in a private
 * preferences file, finds every placed instance of the provider and calls the provider's onUpdate
 * directly. onUpdate reads the strings back and pushes one RemoteViews to all of those instances.
 * System update broadcasts take the same onUpdate path, so the widget always shows the last stored
 * texts, or empty text before any update. Tapping the widget's root opens MainActivity.
 */
package au.priratia.app.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import au.priratia.app.MainActivity
import au.priratia.app.R
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

class PriraTiaWidgetPackage : ReactPackage {
  override fun createNativeModules(reactContext: ReactApplicationContext) = listOf(PriraTiaWidgetModule(reactContext))
}

class PriraTiaWidgetModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
  override fun getName() = "PriraTiaWidget"

  @ReactMethod
  fun update(primary: String, secondary: String) {
    val context = reactApplicationContext
    // apply writes to disk later, but it updates the in-memory preferences at once, so the
    // onUpdate call below already reads the new texts.
    texts(context).edit().putString("primary", primary).putString("secondary", secondary).apply()
    val manager = AppWidgetManager.getInstance(context)
    val ids = manager.getAppWidgetIds(ComponentName(context, PriraTiaWidgetProvider::class.java))
    // A fresh provider works because it keeps no state; with no widgets placed, ids is empty and
    // nothing is drawn.
    PriraTiaWidgetProvider().onUpdate(context, manager, ids)
  }
}

class PriraTiaWidgetProvider : AppWidgetProvider() {
  override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
    val views = RemoteViews(context.packageName, R.layout.priratia_appwidget)
    views.setTextViewText(R.id.widget_primary, texts(context).getString("primary", ""))
    views.setTextViewText(R.id.widget_secondary, texts(context).getString("secondary", ""))
    val open = PendingIntent.getActivity(context, 0, Intent(context, MainActivity::class.java), PendingIntent.FLAG_IMMUTABLE)
    views.setOnClickPendingIntent(R.id.widget_root, open)
    appWidgetManager.updateAppWidget(appWidgetIds, views)
  }
}

/**
 * Module and provider share this one preferences file, which is how the texts reach the widget.
 */
private fun texts(context: Context) = context.getSharedPreferences("priratia_widget", Context.MODE_PRIVATE)
