package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;

/**
 * Stand-in for a Flutter engine, as far as com/gk calls it: an engine owns a DartExecutor, whose
 * binary messenger carries the method channels. No engine is rebuilt: it runs no Dart and draws
 * nothing (see DartExecutor).
 */
public class FlutterEngine {

    private final DartExecutor dartExecutor = new DartExecutor();

    public FlutterEngine(Context context) {
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    /** Ends the engine; with no Dart running there is nothing to stop. */
    public void destroy() {
    }
}
