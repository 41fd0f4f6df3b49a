// Stand-in for Expo's splash screen: nothing is drawn.
package expo.modules.splashscreen

import android.app.Activity

object SplashScreenManager {
  /**
   * Does nothing here; Expo's version installs the splash screen.
   */
  fun registerOnActivity(activity: Activity) {}
}
