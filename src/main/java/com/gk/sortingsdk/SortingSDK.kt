/*
 * Runs a Flutter sorting module inside a native Android app through one cached FlutterEngine and
 * one MethodChannel, both held as companion state. initialize must run first: it builds the
 * engine, starts the Dart entry point, caches the engine under a fixed name and answers calls
 * coming from Dart. startSorting then sends the token, location code and shift id over the channel
 * and opens the activity that uses the cached engine. The API environment is always PRODUCTION in
 * production builds; otherwise it lives in the "FlutterSharedPreferences" file, and each change is
 * also pushed to Dart.
 */
package com.gk.sortingsdk

import android.content.Context
import androidx.core.content.ContextCompat
import com.gk.ApiEnvironment
import com.gk.SDKFlutterActivity
import io.flutter.FlutterInjector
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodChannel
import org.json.JSONObject

class SortingSDK {

    companion object {

        enum class SortingState(val value: String) {
            PENDING("pending"),
            IN_PROGRESS("inProgress"),
            COMPLETED("completed")
        }

        enum class MethodNames(val value: String) {
            CLOSE_SDK("closeSDK"),
            START_SORTING("startSorting"),
            GET_ENVIRONMENT("getEnvironment"),
            SET_ENVIRONMENT("setEnvironment")
        }

        private const val CHANNEL_NAME = "com.gk.pickerappv2/method_channel"
        private const val ENTRY_POINT = "sortingEntryPoint"
        private const val CACHED_ENGINE_NAME = "gk_sorting_sdk"

        /**
         * These are lateinit, so startSorting or setApiEnvironment called before initialize fails
         * when channel is first read.
         */
        private lateinit var flutterEngine: FlutterEngine
        private lateinit var channel: MethodChannel
        private var isProductionBuild = true

        fun initialize(context: Context, isProductionBuild: Boolean) {
            this.initializeFlutterEngine(context)
            this.isProductionBuild = isProductionBuild
        }

        private fun initializeFlutterEngine(context: Context) {
            // Calling initialize again destroys the old engine, and the cache entry below is
            // replaced under the same name.
            if (this::flutterEngine.isInitialized) this.flutterEngine.destroy()
            this.flutterEngine = FlutterEngine(context)
            this.channel = MethodChannel(
                this.flutterEngine.dartExecutor.binaryMessenger,
                CHANNEL_NAME
            )
            this.flutterEngine.dartExecutor.executeDartEntrypoint(
                DartExecutor.DartEntrypoint(
                    FlutterInjector.instance().flutterLoader().findAppBundlePath(),
                    ENTRY_POINT
                )
            )
            FlutterEngineCache.getInstance().put(CACHED_ENGINE_NAME, this.flutterEngine)
            // closeSDK finishes the hosting activity and replies true; getEnvironment replies with
            // the environment string; every other method name, including startSorting and
            // setEnvironment, gets notImplemented.
            this.channel.setMethodCallHandler { call, result ->
                if (call.method == MethodNames.CLOSE_SDK.value) {
                    SDKFlutterActivity.activity.finish()
                    result.success(true)
                } else if (call.method == MethodNames.GET_ENVIRONMENT.value) {
                    result.success(getApiEnvironment(context).value)
                } else {
                    result.notImplemented()
                }
            }
        }

        fun startSorting(context: Context, locationCode: String, shiftId: String, authToken: String) {
            val intent = SDKFlutterActivity.withCachedEngine(CACHED_ENGINE_NAME).build(context)
            val body = mapOf(
                "token" to authToken,
                "locationCode" to locationCode,
                "shiftId" to shiftId
            )
            // The payload is a JSON string, not a map, so Dart must decode it; it goes to the
            // already running engine before the activity starts.
            channel.invokeMethod(MethodNames.START_SORTING.value, JSONObject(body).toString())
            ContextCompat.startActivity(context, intent, null)
        }

        fun getApiEnvironment(context: Context): ApiEnvironment {
            // Production builds skip the stored preference entirely.
            if (isProductionBuild) return ApiEnvironment.PRODUCTION
            
            val sharedPrefs = context.getSharedPreferences(
                "FlutterSharedPreferences",
                Context.MODE_PRIVATE
            )

            return if (sharedPrefs != null) {
                val environment = sharedPrefs.getString(ApiEnvironment.ENVIRONMENT_KEY.value, null)
                // A missing value, or one that from() maps to null, falls back to NEW_QA.
                environment?.let { ApiEnvironment.from(it) } ?: ApiEnvironment.NEW_QA
            } else {
                ApiEnvironment.NEW_QA
            }
        }

        fun setApiEnvironment(context: Context, environment: ApiEnvironment) {
            val sharedPrefs = context.getSharedPreferences(
                "FlutterSharedPreferences",
                Context.MODE_PRIVATE
            ) ?: return

            sharedPrefs.edit().apply {
                putString(ApiEnvironment.ENVIRONMENT_KEY.value, environment.value)
                // apply() saves to disk in the background, but reads on this instance see the new
                // value at once.
                apply()
            }

            // There is no production check here, so the value is stored and sent even when
            // getApiEnvironment would still return PRODUCTION.
            updateApiEnvironmentInSDK(environment)
        }

        private fun updateApiEnvironmentInSDK(environment: ApiEnvironment) {
            val body = mapOf(ApiEnvironment.ENVIRONMENT_KEY.value to environment.value)
            channel.invokeMethod(
                MethodNames.SET_ENVIRONMENT.value,
                JSONObject(body).toString()
            )
        }
    }
}
