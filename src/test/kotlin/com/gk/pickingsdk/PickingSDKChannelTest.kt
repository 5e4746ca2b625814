/*
 * Robolectric tests of the picking SDK's bridge to Dart over a method channel on the Flutter
 * engine cached under a fixed id. One test plays the Dart side calling closeSDK, then checks that
 * the SDK's activity finishes and the host's callback hears the after-completion case. The other
 * test installs a handler as the Dart side and checks the JSON that startPicking sends. Both call
 * PickingSDK.initialize first; the second test expects the engine to be in the cache right after
 * that call.
 */
package com.gk.pickingsdk

import android.app.Activity
import com.gk.SDKFlutterActivity
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodChannel
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PickingSDKChannelTest {

    @Test
    fun closeSdkFromTheChannelFinishesTheActivityAndReportsCompletion() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val closed = mutableListOf<String>()
        PickingSDK.initialize(host, object : IPickingSDKCallback {
            override fun onPickingSDKClosedBeforeCompletion() { closed += "before" }
            override fun onPickingSDKClosedAfterCompletion() { closed += "after" }
        }, isProductionBuild = true)

        PickingSDK.startPicking(host, arrayOf("o-1"), "chain", "store", "token")
        // The SDK's activity is built from the intent that startPicking started on the host, so
        // the test drives the screen the SDK opened.
        val flutter = Robolectric.buildActivity(SDKFlutterActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()

        // The Dart side's call, on the cached engine's channel.
        val messenger = FlutterEngineCache.getInstance().get("gk_picker_sdk")!!.dartExecutor.binaryMessenger
        // A second MethodChannel on the same messenger and name sends a call as Dart would; the
        // test expects the SDK's handler to receive it.
        MethodChannel(messenger, "com.gk.pickerappv2/method_channel")
            .invokeMethod("closeSDK", mapOf("shopState" to "completed"))

        assertTrue(flutter.isFinishing)
        // Exactly one callback, the after-completion one, must fire for shopState "completed".
        assertEquals(listOf("after"), closed)
    }

    @Test
    fun startPickingHandsTheChainAndStoreToTheSdk() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        PickingSDK.initialize(host, object : IPickingSDKCallback {
            override fun onPickingSDKClosedBeforeCompletion() {}
            override fun onPickingSDKClosedAfterCompletion() {}
        }, isProductionBuild = true)
        // The Dart side's handler, on the cached engine's channel.
        val received = mutableListOf<Any?>()
        val messenger = FlutterEngineCache.getInstance().get("gk_picker_sdk")!!.dartExecutor.binaryMessenger
        MethodChannel(messenger, "com.gk.pickerappv2/method_channel")
            .setMethodCallHandler { call, result -> received += call.method to call.arguments; result.success(null) }

        PickingSDK.startPicking(host, arrayOf("o-1", "o-2"), "chain-7", "store-42", "token")

        // single() also fails the test unless startPicking sent exactly one call; the arguments
        // arrive as a JSON string.
        val (method, payload) = received.single() as Pair<*, *>
        assertEquals("startPicking", method)
        val json = JSONObject(payload as String)
        assertEquals("token", json.getString("token"))
        assertEquals("chain-7", json.getString("chainCode"))
        assertEquals("store-42", json.getString("storeCode"))
    }
}
