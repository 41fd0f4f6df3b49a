/*
 * Builds the app-wide React Native host and forwards app lifecycle events to Expo modules. The
 * host is created lazily from the autolinked package list plus the widget package. onCreate sets
 * the release level, then loads React Native, then notifies the Expo lifecycle dispatcher.
 * Configuration changes go to that same dispatcher after the platform handles them.
 */
package au.priratia.app

import android.app.Application
import android.content.res.Configuration
import au.priratia.app.widget.PriraTiaWidgetPackage
import com.facebook.react.PackageList
import com.facebook.react.ReactApplication
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeApplicationEntryPoint
import com.facebook.react.common.ReleaseLevel
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import expo.modules.ApplicationLifecycleDispatcher
import expo.modules.ExpoReactHostFactory

class MainApplication : Application(), ReactApplication {

  override val reactHost: ReactHost by lazy {
    ExpoReactHostFactory.getDefaultReactHost(
        context = applicationContext,
        packageList =
            PackageList(this).packages.apply {
              // Add custom widget package
              add(PriraTiaWidgetPackage())
            },
    )
  }

  override fun onCreate() {
    super.onCreate()
    // The build-config string is uppercased to match the enum constant names. Any value with no
    // matching constant falls back to STABLE instead of crashing startup.
    DefaultNewArchitectureEntryPoint.releaseLevel =
        try {
          ReleaseLevel.valueOf(BuildConfig.REACT_NATIVE_RELEASE_LEVEL.uppercase())
        } catch (e: IllegalArgumentException) {
          ReleaseLevel.STABLE
        }
    ReactNativeApplicationEntryPoint.loadReactNative(this)
    ApplicationLifecycleDispatcher.onApplicationCreate(this)
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    ApplicationLifecycleDispatcher.onConfigurationChanged(this, newConfig)
  }
}
