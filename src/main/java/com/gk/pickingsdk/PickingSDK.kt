package com.gk.pickingsdk

import android.content.Context
import androidx.core.content.ContextCompat
import com.gk.ApiEnvironment
import com.gk.SDKFlutterActivity
import io.flutter.FlutterInjector
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor.DartEntrypoint
import io.flutter.plugin.common.MethodChannel
import org.json.JSONObject

/**
 * The PickingSDK entrypoint.
 *
 * It implements a singleton pattern through companion objects.
 */
class PickingSDK {

  companion object {
    /**
     * Keeps track of the Flutter Engine in charge of displaying the SDK UI.
     */
    private lateinit var flutterEngine: FlutterEngine

    /**
     * Keeps the reference to the Flutter channel of communication with the SDK.
     */
    private lateinit var channel: MethodChannel

    /**
     * Holds the reference to a callback to inform the consumer of the SDK.
     */
    internal lateinit var pickingSDKCallback: IPickingSDKCallback

    /**
     * Whether the consumer app is a production build, which forces the production environment.
     */
    private var isProductionBuild: Boolean = true

    /**
     * The channel is the communication line between SDK consumer and the SDK.
     */
    private const val CHANNEL_NAME = "com.gk.pickerappv2/method_channel"

    /**
     * The cached engine name.
     *
     * When the picking SDK starts, the engine is looked up in the cache under this name.
     */
    private const val CACHED_ENGINE_NAME = "gk_picker_sdk"

    private const val ENTRY_POINT = "pickingEntryPoint"

    /**
     * Initialize the SDK and cache the Flutter engine.
     *
     * @param context the consumer app's context.
     */
    fun initialize(
      context: Context,
      pickingSDKCallback: IPickingSDKCallback,
      isProductionBuild: Boolean
    ) {
      // Starts the named ENTRY_POINT rather than Dart's default main().
      initializeFlutterEngine(context, false)
      this.pickingSDKCallback = pickingSDKCallback
      this.isProductionBuild = isProductionBuild
    }

    fun initializeApp(context: Context) {
      // Starts Dart's default entry point. The callback and build flag keep their current values.
      initializeFlutterEngine(context, true)
    }

    private fun initializeFlutterEngine(context: Context, shouldUseDefaultEntryPoint: Boolean) {
      // Each call replaces the engine and channel, and overwrites the cache entry below, so later
      // intents open only the latest engine.
      if (this::flutterEngine.isInitialized) {
        flutterEngine.destroy()
      }
      flutterEngine = FlutterEngine(context)
      channel = MethodChannel(flutterEngine.dartExecutor.binaryMessenger, CHANNEL_NAME)

      fun getDartEntrypoint(): DartEntrypoint {
        return when (shouldUseDefaultEntryPoint) {
          true -> DartEntrypoint.createDefault()
          else -> {
            val flutterLoader = FlutterInjector.instance().flutterLoader()
            // ENTRY_POINT is looked up in the app bundle path reported by the Flutter loader.
            DartEntrypoint(flutterLoader.findAppBundlePath(), ENTRY_POINT)
          }
        }
      }

      flutterEngine.dartExecutor.executeDartEntrypoint(
        getDartEntrypoint()
      )

      // Must be cached before startPicking, whose intent looks the engine up by this name.
      FlutterEngineCache.getInstance().put(CACHED_ENGINE_NAME, flutterEngine)

      // The handler keeps this context and uses it for later environment lookups.
      channel.setMethodCallHandler { call, result ->

        when (call.method) {
          // Closes the activity.
          MethodNames.CLOSE_SDK.value -> {
            // The screen is closed before the consumer is notified.
            SDKFlutterActivity.activity.finish()

            val pickingState = call.argument<String>("shopState")
            // A missing argument, or any state other than "completed", counts as closed before
            // completion.
            when (pickingState) {
              PickingState.COMPLETED.value -> {
                pickingSDKCallback.onPickingSDKClosedAfterCompletion()
              }

              else -> {
                pickingSDKCallback.onPickingSDKClosedBeforeCompletion()
              }
            }
            result.success(true)
          }

          // Returns the API environment set in the SDK.
          MethodNames.GET_ENVIRONMENT.value -> {
            // Replies with the string value, e.g. "newQA" for NEW_QA.
            result.success(getApiEnvironment(context).value)
          }

          // Any other method is not handled here.
          else -> {
            // The Flutter side receives a not-implemented error for unknown methods.
            result.notImplemented()
          }
        }
      }
    }

    /**
     * Starts the picking process.
     *
     * @param context the consumer app's context.
     * @param orderIds the array of order id strings.
     * @param chainCode the chain code.
     * @param storeCode the store code.
     * @param authToken the auth token.
     */
    fun startPicking(
      context: Context,
      orderIds: Array<String>,
      chainCode: String,
      storeCode: String,
      authToken: String,
    ) {
      val intent = SDKFlutterActivity
        .withCachedEngine(CACHED_ENGINE_NAME)
        .build(context)

      // Update the Flutter Engine with picking parameters before showing the SDK UI.
      val pickingParameters = mapOf(
        "token" to authToken,
        "orderIds" to orderIds,
        "chainCode" to chainCode,
        "storeCode" to storeCode,
      )

      // Sent before the activity starts, so the already running engine has the token, order ids,
      // chain and store when the UI appears. The payload is JSON text, not a map.
      channel.invokeMethod(MethodNames.START_PICKING.value, JSONObject(pickingParameters).toString())

      // Open the Flutter container, which will load the Flutter engine and will
      // start the SDK's entry point displaying the picking UI.
      ContextCompat.startActivity(context, intent, null)
    }

    /**
     * Gets the API environment set for the SDK used for performing API requests.
     */
    fun getApiEnvironment(context: Context): ApiEnvironment {
      // A production build ignores any stored environment.
      if (isProductionBuild) {
        return ApiEnvironment.PRODUCTION
      }
      // With no stored name the result is NEW_QA; a stored name that matches nothing becomes
      // PRODUCTION through from().
      return context.getSharedPreferences(
          "FlutterSharedPreferences", Context.MODE_PRIVATE)
        ?.getString(ApiEnvironment.ENVIRONMENT_KEY.value, null)
        ?.let { ApiEnvironment.from(it) } ?: ApiEnvironment.NEW_QA
    }

    /**
     * Updates the API environment used for performing API requests while using the SDK.
     */
    fun setApiEnvironment(context: Context, environment: ApiEnvironment) {
      // Stored even in a production build, where getApiEnvironment still returns PRODUCTION.
      context.getSharedPreferences(
          "FlutterSharedPreferences", Context.MODE_PRIVATE)
        ?.also {
          val editor = it?.edit()
          editor?.putString(ApiEnvironment.ENVIRONMENT_KEY.value, environment.value)
          // apply() writes to disk asynchronously, but the new value is readable at once.
          editor?.apply()

          // Needs initialize or initializeApp to have run first, since channel is lateinit.
          updateApiEnvironmentInSDK(environment)
        }
    }

    private fun updateApiEnvironmentInSDK(environment: ApiEnvironment) {
      val environmentParameters = mapOf(
        ApiEnvironment.ENVIRONMENT_KEY.value to environment.value
      )
      // For QA the payload is {"GKEnvironmentName":"qa"}.
      channel.invokeMethod(MethodNames.SET_ENVIRONMENT.value, JSONObject(environmentParameters).toString())
    }

    /**
     * The list of methods channel names.
     *
     * Method names are shared with the Flutter side.
     */
    enum class MethodNames(val value: String) {
      // Called by the SDK when the picking process ends.
      CLOSE_SDK("closeSDK"),

      // Sends authentication and picking data to the Flutter side.
      START_PICKING("startPicking"),

      // Gets API environment used by the SDK for performing API requests.
      GET_ENVIRONMENT("getEnvironment"),

      // Sets the API environment to use by the SDK for performing API requests.
      SET_ENVIRONMENT("setEnvironment"),
    }

    /**
     * The list of shop picking states.
     *
     * States are sent by the SDK along with the request to close the SDK.
     */
    enum class PickingState(val value: String) {
      /**
       * On close, only COMPLETED is told apart. The other states are handled alike.
       */
      PENDING("pending"),
      IN_PROGRESS("inProgress"),
      COMPLETED("completed"),
    }
  }
}
