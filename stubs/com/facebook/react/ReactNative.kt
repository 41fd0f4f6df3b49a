// Stand-ins for React Native; no JavaScript runs.
package com.facebook.react

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext

interface ReactApplication {
  val reactHost: ReactHost
}

interface ReactPackage {
  fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule>
}

class ReactHost(private val context: Context, private val packages: List<ReactPackage>) {
  var currentReactContext: ReactApplicationContext? = null
    private set

  fun start() {
    currentReactContext = ReactApplicationContext(context).apply {
      packages.flatMap { it.createNativeModules(this) }.associateByTo(nativeModules) { it.getName() }
    }
  }
}

open class ReactActivityDelegate(private val activity: Activity) {
  open fun onCreate(savedInstanceState: Bundle?) = (activity.application as ReactApplication).reactHost.start()
}

class PackageList(application: Application) {
  /**
   * Always empty here; React Native's PackageList lists the autolinked packages.
   */
  val packages = mutableListOf<ReactPackage>()
}

object ReactNativeApplicationEntryPoint {
  /**
   * Does nothing here; React Native's version loads its native libraries.
   */
  fun loadReactNative(context: Context) {}
}
