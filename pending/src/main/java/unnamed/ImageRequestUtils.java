/*
 * Image request helpers. A shared default ImageOptions is built once in the static block. One
 * method decides whether a request may load at an inexact size, and another resolves a fallback
 * drawable from either a Drawable or a resource ID.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

import kotlin.NoWhenBranchMatchedException;

public abstract class ImageRequestUtils {
    public static final ImageOptions defaultOptions;

    static {
        DispatcherProvider dispatcher = DispatcherProvider2.INSTANCE;
        AnalyticsTracker2 analyticsTracker = DispatcherHolder.INSTANCE.getTracker();
        CityTransformer transformer = CityTransformer.DEFAULT;
        ScaleType scaleType = ScaleType.AUTOMATIC;
        Bitmap.Config bitmapConfig = Utils.HARDWARE_CONFIG;

        CachePolicy cachePolicy = CachePolicy.ENABLED;
        Precision precision = PrecisionDefaults.DEFAULT;
        // One transformer fills three slots and one cache policy fills three others, so changing
        // either constant changes all three of its slots.
        defaultOptions = new ImageOptions(analyticsTracker, transformer, transformer, transformer, precision, scaleType, bitmapConfig, true, cachePolicy, cachePolicy, cachePolicy);
    }

    public static final boolean shouldUseInexactSize(ImageRequest2 request) {
        ScaleType precision = request.precision;
        RequestTarget target = request.target;
        ResultMapper scale = request.scale;

        // The ScaleType held in request.precision decides the result: EXACT gives false, INEXACT
        // gives true, and AUTOMATIC looks at the scale and the target.
        switch (precision) {
            case EXACT:
                return false;
            case INEXACT:
                return true;
            case AUTOMATIC: {
                // With no fetch dispatcher in the defaults, a ScreenSizePoolFactory scale allows
                // an inexact size.
                if (request.defaults.fetchDispatcher == null && scale instanceof ScreenSizePoolFactory) {
                    return true;
                }
                else {
                    if (target instanceof MarkerSubInterface && scale instanceof ViewHolderRef) {
                        // True only when the target's view is non-null and is the same object the
                        // scale wraps; a different view gives false.
                        return (((ImageViewTarget) (MarkerSubInterface) target).getView() == null || ((ImageViewTarget) (MarkerSubInterface) target).getView() != ((ViewWrapper) (ViewHolderRef) scale).getView()) ? false : true;
                    }

                    return false;
                }
            }
            default:
                // Reached only for a ScaleType constant other than the three handled above.
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * A given drawable is returned as is. Otherwise resId is looked up, and a null or 0 resId
     * yields null. Example: drawable null and resId 0 returns null without any lookup.
     */
    public static final Drawable resolveFallbackDrawable(ImageRequest2 request, Drawable drawable, Integer resId) {
        if (drawable == null) {
            drawable = null;
            if (resId != null) {
                if (resId.intValue() == 0) {
                    return null;
                } else {
                    Context context = request.context;
                    drawable = AppCompatResources.getDrawable(context, resId.intValue());
                    // A non-zero ID that resolves to nothing throws IllegalStateException, with
                    // the prefix plus the ID as its message.
                    if (drawable == null) {
                        String message = StringUtils4.withPrefix(resId.intValue(), "Invalid resource ID: ");
                        throw new IllegalStateException(message.toString());
                    }
                }
            }
        }
        return drawable;
    }
}
