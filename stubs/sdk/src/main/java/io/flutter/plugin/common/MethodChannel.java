package io.flutter.plugin.common;

import android.util.Log;

/**
 * Stand-in for a Flutter method channel, as far as com/gk calls it: a named channel on a binary
 * messenger. setMethodCallHandler registers the handler for the name; invokeMethod sends a call on
 * the name, which the messenger delivers to the handler registered there (see DartExecutor: no
 * Dart runs, so the app's own handler receives it). The answer to invokeMethod is not returned to
 * the caller; an error or not-implemented answer is logged.
 */
public class MethodChannel {

    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.setMethodCallHandler(name, handler);
    }

    public void invokeMethod(String method, Object arguments) {
        messenger.send(name, new MethodCall(method, arguments), new Result() {
            @Override
            public void success(Object result) {
                // The caller asked for no answer.
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                Log.w("MethodChannel", name + "#" + method + " failed: " + errorCode + " " + errorMessage);
            }

            @Override
            public void notImplemented() {
                Log.w("MethodChannel", name + "#" + method + " is not implemented");
            }
        });
    }

    /** Answers the method calls arriving on a channel. */
    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    /** The answer to one method call. */
    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }
}
