package io.flutter.plugin.common;

/**
 * Stand-in for the Flutter binary messenger: here it carries method calls (not bytes) between the
 * MethodChannels built on it, by channel name. See DartExecutor for the one implementation.
 */
public interface BinaryMessenger {

    /** Registers the handler of a channel name, replacing the previous one; null removes it. */
    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler);

    /** Delivers the call to the handler of the channel name, which answers through result. */
    void send(String channel, MethodCall call, MethodChannel.Result result);
}
