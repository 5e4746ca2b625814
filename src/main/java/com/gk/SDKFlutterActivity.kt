package com.gk

import android.os.Bundle
import io.flutter.embedding.android.FlutterActivity

/**
 * The Flutter Activity.
 *
 * It uses a Flutter engine from the `FlutterEngineCache`.
 */
class SDKFlutterActivity : FlutterActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Reassigned on every creation, so the channel handler always finishes the most recently
    // created instance. Reading it before the first creation throws.
    activity = this
  }

  companion object {
    /**
     * A reference to the SDK Flutter Activity.
     */
    lateinit var activity: SDKFlutterActivity

    fun withCachedEngine(engineId: String): CachedEngineSDKFlutterIntentBuilder {
      return CachedEngineSDKFlutterIntentBuilder(engineId)
    }
  }

  /**
   * The built intent uses the engine already stored in FlutterEngineCache under engineId.
   */
  class CachedEngineSDKFlutterIntentBuilder(engineId: String) : CachedEngineIntentBuilder(
    SDKFlutterActivity::class.java,
    engineId)
}
