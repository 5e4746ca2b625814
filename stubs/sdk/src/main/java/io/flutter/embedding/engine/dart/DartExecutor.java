package io.flutter.embedding.engine.dart;

import android.util.Log;

import io.flutter.FlutterInjector;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Flutter Dart executor, as far as com/gk calls it.
 *
 * It runs no Dart: executeDartEntrypoint only records the entrypoint (a second call is ignored,
 * as an engine runs one entrypoint). Its binary messenger keeps one method call handler per
 * channel name; a call sent on a channel is delivered, at once and on the caller's thread, to the
 * handler registered on that channel name of the same messenger. So calls meant for the Dart side
 * reach the app's own handler, and a test plays the Dart side by sending on the channel.
 */
public class DartExecutor {

    private final ChannelMessenger binaryMessenger = new ChannelMessenger();
    private DartEntrypoint entrypoint;

    public BinaryMessenger getBinaryMessenger() {
        return binaryMessenger;
    }

    public synchronized void executeDartEntrypoint(DartEntrypoint dartEntrypoint) {
        if (entrypoint != null) {
            Log.w("DartExecutor", "Already running " + entrypoint.dartEntrypointFunctionName + "; ignored");
            return;
        }
        entrypoint = dartEntrypoint;
    }

    /** A Dart function to run, in the asset bundle at a path. */
    public static class DartEntrypoint {

        public final String pathToBundle;
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String pathToBundle, String dartEntrypointFunctionName) {
            this.pathToBundle = pathToBundle;
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }

        /** Dart's main() in the app's bundle. */
        public static DartEntrypoint createDefault() {
            return new DartEntrypoint(FlutterInjector.instance().flutterLoader().findAppBundlePath(), "main");
        }
    }

    private static final class ChannelMessenger implements BinaryMessenger {

        private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();

        @Override
        public synchronized void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
            if (handler == null) {
                handlers.remove(channel);
            } else {
                handlers.put(channel, handler);
            }
        }

        @Override
        public void send(String channel, MethodCall call, MethodChannel.Result result) {
            MethodChannel.MethodCallHandler handler;
            synchronized (this) {
                handler = handlers.get(channel);
            }
            if (handler == null) {
                Log.w("DartExecutor", "No handler on channel " + channel + " for " + call.method);
                return;
            }
            handler.onMethodCall(call, result);
        }
    }
}
