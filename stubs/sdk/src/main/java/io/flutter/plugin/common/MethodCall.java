package io.flutter.plugin.common;

import org.json.JSONObject;

import java.util.Map;

/**
 * Stand-in for a Flutter method call: a method name and its arguments, with keyed access when the
 * arguments are a Map or a JSONObject.
 */
public final class MethodCall {

    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    /**
     * The argument under the key, or null when there are no arguments or no such key.
     *
     * @throws ClassCastException when the arguments are neither a Map nor a JSONObject
     */
    @SuppressWarnings("unchecked")
    public <T> T argument(String key) {
        if (arguments == null) {
            return null;
        } else if (arguments instanceof Map) {
            return (T) ((Map<?, ?>) arguments).get(key);
        } else if (arguments instanceof JSONObject) {
            Object value = ((JSONObject) arguments).opt(key);
            return value == JSONObject.NULL ? null : (T) value;
        }
        throw new ClassCastException("Arguments of " + method + " are not keyed: " + arguments.getClass().getName());
    }
}
