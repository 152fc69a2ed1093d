/*
 * Shared option keys for image requests, each an ImageOptions2 built from a default value and 15.
 * The class also has helpers that read the bitmap config and that set a builder's image or target.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public abstract class ImageRequestDefaults {
    public static final ImageOptions2 defaultOptions = new ImageOptions2(DefaultOptionValue.VALUE, 15);
    public static final ImageOptions2 configOptions = new ImageOptions2(DrawableSizes.DEFAULT_CONFIG, 15);
    public static final ImageOptions2 nullOptions = new ImageOptions2(null, 15);
    public static final ImageOptions2 trueOptions = new ImageOptions2(Boolean.TRUE, 15);
    public static final ImageOptions2 nullEnabledOptions = new ImageOptions2(null, 15);
    public static final ImageOptions2 sharedTrueOptions = new ImageOptions2(Boolean.TRUE, 15);
    public static final ImageOptions2 disabledOptions = new ImageOptions2(Boolean.FALSE, 15);

    public static final Bitmap.Config getBitmapConfig(ImageRequestOptions options) {
        // Resolves the value from the given options against configOptions, which is built with
        // DrawableSizes.DEFAULT_CONFIG. The result is cast to Bitmap.Config.
        return (Bitmap.Config) AccessChecker.resolveValue(options, configOptions);
    }

    public static final void setDrawable(ImageRequestBuilder imageRequestBuilder, Drawable drawable) {
        // A null drawable sets a null image instead of being wrapped.
        imageRequestBuilder.setImage(drawable != null ? FallbackViewHolders.fromDrawable(drawable) : null);
    }

    public static final void setTarget(ImageRequestBuilder imageRequestBuilder, ImageView imageView) {
        imageRequestBuilder.target = new AnimatedImageTarget(imageView);
    }
}
