/*
 * Shared lookup data for spotting Flutter views: a lazily built detector and the class names of
 * three Flutter surface view types.
 */
package unnamed

internal object FlutterSurfaceClasses {

    /**
     * PUBLICATION mode lets several threads run this initializer at once, but only the first
     * finished instance is kept and returned to every caller.
     */
    val flutterDetector by lazy(LazyThreadSafetyMode.PUBLICATION) {
        VelocityClassBasedFlutterDetector()
    }

    val flutterSurfaceClasses: Set<String> = setOf(
        "io.flutter.embedding.android.FlutterSurfaceView",
        "io.flutter.embedding.android.FlutterTextureView",
        "io.flutter.embedding.android.FlutterImageView",
    )
}
