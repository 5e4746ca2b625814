package io.flutter.embedding.engine.loader;

/**
 * Stand-in for the Flutter loader, as far as com/gk calls it: it names the app's Flutter asset
 * bundle path (the assets folder "flutter_assets"). It loads no Flutter engine or Dart code.
 */
public final class FlutterLoader {

    private static final String APP_BUNDLE_PATH = "flutter_assets";

    public String findAppBundlePath() {
        return APP_BUNDLE_PATH;
    }
}
