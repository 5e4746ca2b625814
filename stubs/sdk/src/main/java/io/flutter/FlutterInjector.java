package io.flutter;

import io.flutter.embedding.engine.loader.FlutterLoader;

/**
 * Stand-in for the Flutter embedding's injector, as far as com/gk calls it: the one FlutterLoader
 * of the process. See FlutterLoader for what the stand-in does not do.
 */
public final class FlutterInjector {

    private static FlutterInjector instance;

    private final FlutterLoader flutterLoader = new FlutterLoader();

    private FlutterInjector() {
    }

    public static synchronized FlutterInjector instance() {
        if (instance == null) {
            instance = new FlutterInjector();
        }
        return instance;
    }

    public FlutterLoader flutterLoader() {
        return flutterLoader;
    }
}
