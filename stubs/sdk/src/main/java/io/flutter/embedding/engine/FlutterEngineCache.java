package io.flutter.embedding.engine;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Flutter engine cache: the process-wide map of engines by id, from which
 * FlutterActivity takes the engine its intent names.
 */
public final class FlutterEngineCache {

    private static FlutterEngineCache instance;

    private final Map<String, FlutterEngine> engines = new HashMap<>();

    private FlutterEngineCache() {
    }

    public static synchronized FlutterEngineCache getInstance() {
        if (instance == null) {
            instance = new FlutterEngineCache();
        }
        return instance;
    }

    /** Stores the engine under the id, replacing any engine stored under it (null removes it). */
    public synchronized void put(String engineId, FlutterEngine engine) {
        if (engine == null) {
            engines.remove(engineId);
        } else {
            engines.put(engineId, engine);
        }
    }

    /** The engine stored under the id, or null. */
    public synchronized FlutterEngine get(String engineId) {
        return engines.get(engineId);
    }
}
