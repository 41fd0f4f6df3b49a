// Stand-ins for React Native's bridge.
package com.facebook.react.bridge

import android.content.Context
import android.content.ContextWrapper

class ReactApplicationContext(base: Context) : ContextWrapper(base) {
  internal val nativeModules = mutableMapOf<String, NativeModule>()

  /**
   * Reads only this map, unlike React Native's module registry.
   */
  fun getNativeModule(name: String) = nativeModules[name]
}

interface NativeModule {
  fun getName(): String
}

abstract class ReactContextBaseJavaModule(protected val reactApplicationContext: ReactApplicationContext) : NativeModule

annotation class ReactMethod
