/*
 * Collects the settings of one ImageRequest2 and resolves them in build(). A builder starts either
 * from a Context with every optional value unset, or as a copy of an existing request. build()
 * fills each unset value from the ImageOptions in defaults, or derives it from the target view and
 * context; this covers the lifecycle, the size resolver and the RequestScale. Those three derived
 * values are cached in lifecycle, fallbackLifecycle and fallbackScope and are reset by
 * clearLifecycle(). setSizeResolver() calls clearLifecycle() so that a new size is never paired
 * with stale derived values.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.EmptyList;

import okhttp3.Headers;

public final class ImageRequestBuilder2 {
    public final Context context;
    public LifecycleCallbacks2 listener;
    public Headers.Builder headers;
    /**
     * Final and null when the builder is made from a Context alone, so such a builder always
     * yields Tags.EMPTY parameters.
     */
    public final LinkedHashMap parameters;
    public final boolean allowHardware;
    /**
     * Null means build() uses defaults.allowRgb565 instead.
     */
    public Boolean allowInexactSize;
    public final boolean allowAnimation;
    /**
     * A null model becomes ActivityTracker.nullModel in build().
     */
    public Object model;
    public RequestTarget target;
    public ImageOptions defaults;
    public Decoder3 decoder;
    public List transformations;
    /**
     * Null means build() falls back to defaults.precision; scale falls back to defaults.scale the
     * same way.
     */
    public Precision precision;
    public ScaleType scale;
    public Lifecycle lifecycle;
    /**
     * The explicitly chosen size resolver. When it is null, build() falls back to
     * fallbackLifecycle and then to a resolver derived from the target.
     */
    public ResultMapper sizeResolver;
    public RequestScale scaleResolver;
    /**
     * Created on the first setTag call when it is null; its payload is used as a LinkedHashMap of
     * TagEntry values.
     */
    public SessionHolder2 tags;
    public Drawable placeholderDrawable;
    public Integer placeholderResId;
    public Drawable errorDrawable;
    public Integer errorResId;
    public Drawable fallbackDrawable;
    public Integer fallbackResId;
    /**
     * fallbackLifecycle and fallbackScope hold a size resolver and a RequestScale carried over
     * from a source request with the same Context. clearLifecycle() empties them along with
     * lifecycle.
     */
    public ResultMapper fallbackLifecycle;
    public RequestScale fallbackScope;

    public ImageRequestBuilder2(final Context context) {
        this.context = context;
        this.defaults = ImageRequestUtils.defaultOptions;
        this.model = null;
        this.target = null;
        this.listener = null;
        this.scale = null;
        this.decoder = null;
        this.transformations = EmptyList.INSTANCE;
        this.precision = null;
        this.headers = null;
        this.parameters = null;
        this.allowHardware = true;
        this.allowInexactSize = null;
        this.allowAnimation = true;
        this.tags = null;
        this.placeholderResId = null;
        this.placeholderDrawable = null;
        this.errorResId = null;
        this.errorDrawable = null;
        this.fallbackResId = null;
        this.fallbackDrawable = null;
        this.sizeResolver = null;
        this.scaleResolver = null;
        this.lifecycle = null;
        this.fallbackLifecycle = null;
        this.fallbackScope = null;
    }

    public ImageRequestBuilder2(final ImageRequest2 imageRequest, final Context context) {
        this.context = context;
        this.defaults = imageRequest.extras;
        this.model = imageRequest.data;
        this.target = imageRequest.target;
        this.listener = imageRequest.listener;
        this.scale = imageRequest.defaults.sortOrder;
        this.decoder = imageRequest.memoryCacheKey;
        this.transformations = imageRequest.transformations;
        this.precision = imageRequest.defaults.filter;
        // newBuilder() gives a separate OkHttp builder, so header edits here leave the source
        // request's headers unchanged.
        this.headers = imageRequest.headers.newBuilder();
        this.parameters = MapUtils.copyOf(imageRequest.size.map);
        this.allowHardware = imageRequest.allowConversionToBitmap;
        this.allowInexactSize = imageRequest.defaults.enabled;
        this.allowAnimation = imageRequest.premultipliedAlpha;
        final TagMap tagMap = imageRequest.eventListenerFactory;
        this.tags = new SessionHolder2(tagMap);
        this.placeholderResId = imageRequest.placeholderResId;
        this.placeholderDrawable = imageRequest.placeholderDrawable;
        this.errorResId = imageRequest.errorResId;
        this.errorDrawable = imageRequest.errorDrawable;
        this.fallbackResId = imageRequest.fallbackResId;
        this.fallbackDrawable = imageRequest.fallbackDrawable;
        this.sizeResolver = imageRequest.defaults.primary;
        this.scaleResolver = imageRequest.defaults.mode;
        // Compared by identity. The lifecycle, size and scale values derived for the source
        // request are kept only for the very same Context object; otherwise build() derives them
        // again.
        if (imageRequest.context != context) {
            this.lifecycle = null;
            this.fallbackLifecycle = null;
            this.fallbackScope = null;
        } else {
            this.lifecycle = imageRequest.lifecycle;
            this.fallbackLifecycle = imageRequest.scale;
            this.fallbackScope = imageRequest.interceptorChain;
        }
    }

    /**
     * Stores the value together with its toString() text under the key, replacing any earlier
     * entry for that key. A null value is stored with null text.
     */
    public static void setTag(final ImageRequestBuilder2 imageRequestBuilder, final String s, final Object o) {
        final String string = (o != null) ? o.toString() : null;
        SessionHolder2 sessionHolder2;
        if ((sessionHolder2 = imageRequestBuilder.tags) == null) {
            sessionHolder2 = new SessionHolder2(12);
            imageRequestBuilder.tags = sessionHolder2;
        }
        final LinkedHashMap linkedHashMap = (LinkedHashMap) sessionHolder2.payload;
        linkedHashMap.put(s, new TagEntry(o, string));
    }

    /**
     * Merges the explicit settings with defaults: each null field takes its value from defaults.
     * The exception is the lifecycle, size resolver and scale, which are derived from the target
     * view or the context when they are neither set nor carried over. The bitmap config, the cache
     * policies and the four dispatchers always come from defaults.
     */
    public final ImageRequest2 build() {
        final Object model = this.model;
        Object data;
        if ((data = model) == null) {
            data = ActivityTracker.nullModel;
        }
        final RequestTarget target = this.target;
        final LifecycleCallbacks2 listener = this.listener;
        final ImageOptions defaults = this.defaults;
        final Bitmap.Config bitmapConfig = defaults.bitmapConfig;
        ScaleType scale;
        if ((scale = this.scale) == null) {
            scale = defaults.scale;
        }
        final Decoder3 decoder = this.decoder;
        final List<Object> transformations = this.transformations;
        final Precision precision = this.precision;
        final Precision resolvedPrecision = (precision == null) ? defaults.precision : precision;
        final Headers.Builder headers = this.headers;
        Headers build;
        if (headers != null) {
            build = headers.build();
        }
        else {
            build = null;
        }
        Headers resolvedHeaders;
        // Without a headers builder, the request gets Utils.EMPTY_HEADERS.
        if ((resolvedHeaders = build) == null) {
            resolvedHeaders = Utils.EMPTY_HEADERS;
        }
        else {
            final Bitmap.Config[] allowedConfigs = Utils.ALLOWED_CONFIGS;
        }
        final LinkedHashMap parameters = this.parameters;
        Tags parameterTags;
        if (parameters != null) {
            parameterTags = new Tags(CommonUtils2.toUnmodifiableMap(parameters));
        }
        else {
            parameterTags = null;
        }
        Tags resolvedParameters;
        if ((resolvedParameters = parameterTags) == null) {
            resolvedParameters = Tags.EMPTY;
        }
        final Boolean allowInexactSize = this.allowInexactSize;
        // For example, allowInexactSize set to false gives false even when defaults.allowRgb565 is
        // true; only null defers to the defaults.
        final boolean allowRgb565 = (allowInexactSize != null) ? allowInexactSize : this.defaults.allowRgb565;
        final ImageOptions currentDefaults = this.defaults;
        final CachePolicy memoryCachePolicy = currentDefaults.memoryCachePolicy;
        final CachePolicy diskCachePolicy = currentDefaults.diskCachePolicy;
        final CachePolicy networkCachePolicy = currentDefaults.networkCachePolicy;
        final IoDispatcher fetchDispatcher = currentDefaults.fetchDispatcher;
        final IoDispatcher decoderDispatcher = currentDefaults.decoderDispatcher;
        final IoDispatcher transformationDispatcher = currentDefaults.transformationDispatcher;
        final IoDispatcher interceptorDispatcher = currentDefaults.interceptorDispatcher;
        Lifecycle lifecycle;
        if ((lifecycle = this.lifecycle) == null) {
            Context context;
            // For a MarkerSubInterface target, the target view's context is searched; otherwise
            // the builder's own context is.
            if (this.target instanceof MarkerSubInterface) {
                context = ((ImageViewTarget<View>)this.target).getView().getContext();
            }
            else {
                context = this.context;
            }
            // Walk the context wrappers until a lifecycle owner is found
            while (true) {
                if (context instanceof LifecycleOwner) {
                    lifecycle = ((LifecycleOwner)context).getLifecycle();
                }
                else {
                    // A wrapper that is not itself a LifecycleOwner is unwrapped one level per
                    // pass. For example, a ContextWrapper around an activity that is a
                    // LifecycleOwner yields the activity's lifecycle after one step.
                    if (context instanceof ContextWrapper) {
                        context = ((ContextWrapper)context).getBaseContext();
                        continue;
                    }
                    // The chain ended at a context that is neither an owner nor a wrapper, so
                    // GlobalLifecycle.INSTANCE is used below.
                    lifecycle = null;
                }
                if (lifecycle == null) {
                    lifecycle = GlobalLifecycle.INSTANCE;
                }
                break;
            }
        }
        final ResultMapper sizeResolver = this.sizeResolver;
        ResultMapper fallbackLifecycle;
        // The order is: the explicit sizeResolver, then the carried-over fallbackLifecycle, then a
        // resolver derived from the target view. Without a view target, a ScreenSizePoolFactory
        // over the context is used.
        if ((fallbackLifecycle = sizeResolver) == null) {
            if ((fallbackLifecycle = this.fallbackLifecycle) == null) {
                if (this.target instanceof MarkerSubInterface) {
                    final View view = ((ImageViewTarget<View>)this.target).getView();
                    if (view instanceof ImageView) {
                        final ImageView.ScaleType scaleType = ((ImageView)view).getScaleType();
                        // CENTER and MATRIX get a constant Size3.ZERO resolver, while other
                        // ImageView scale types and views that are not ImageViews get one from
                        // newImageTarget.
                        if (scaleType == ImageView.ScaleType.CENTER || scaleType == ImageView.ScaleType.MATRIX) {
                            fallbackLifecycle = new ConstantValueFetcher(Size3.ZERO);
                        }
                        else {
                            fallbackLifecycle = SharedUtilsKt.newImageTarget((ImageView)view);
                        }
                    }
                    else {
                        fallbackLifecycle = SharedUtilsKt.newImageTarget(view);
                    }
                }
                else {
                    fallbackLifecycle = new ScreenSizePoolFactory(this.context);
                }
            }
        }
        RequestScale requestScale;
        if ((requestScale = this.scaleResolver) == null) {
            requestScale = this.fallbackScope;
            if (requestScale == null) {
                // The view is taken from the explicit size resolver when it is a ViewHolderRef
                // with a non-null view, and otherwise from a MarkerSubInterface target.
                final ResultMapper currentSizeResolver = this.sizeResolver;
                ViewHolderRef viewHolderRef;
                if (currentSizeResolver instanceof ViewHolderRef) {
                    viewHolderRef = (ViewHolderRef)currentSizeResolver;
                }
                else {
                    viewHolderRef = null;
                }
                View targetView;
                if (viewHolderRef == null || (targetView = ((ViewWrapper<View>)viewHolderRef).getView()) == null) {
                    MarkerSubInterface markerSubInterface;
                    if (this.target instanceof MarkerSubInterface) {
                        markerSubInterface = (MarkerSubInterface)this.target;
                    }
                    else {
                        markerSubInterface = null;
                    }
                    if (markerSubInterface != null) {
                        targetView = ((ImageViewTarget<View>)markerSubInterface).getView();
                    }
                    else {
                        targetView = null;
                    }
                }
                if (targetView instanceof ImageView) {
                    final ImageView imageView = (ImageView)targetView;
                    final Bitmap.Config[] allowedConfigs = Utils.ALLOWED_CONFIGS;
                    final ImageView.ScaleType imageScaleType = imageView.getScaleType();
                    if (imageScaleType == null) {
                        requestScale = RequestScale.FILL;
                    }
                    else {
                        // Scale types mapped to entries 1 to 4 give FIT and all others give FILL.
                        // A missing view, or a view that is not an ImageView, also gives FIT,
                        // while a null scale type gives FILL.
                        switch (Utils.WhenMappings.$EnumSwitchMapping$1[imageScaleType.ordinal()]) {
                            default: {
                                requestScale = RequestScale.FILL;
                                break;
                            }
                            case 1:
                            case 2:
                            case 3:
                            case 4: {
                                requestScale = RequestScale.FIT;
                                break;
                            }
                        }
                    }
                }
                else {
                    requestScale = RequestScale.FIT;
                }
            }
        }
        final SessionHolder2 tags = this.tags;
        TagMap tagMap;
        if (tags != null) {
            // The tags pass through CommonUtils2.toUnmodifiableMap; with no tags set, the request
            // gets TagMap.EMPTY.
            tagMap = new TagMap(CommonUtils2.toUnmodifiableMap((LinkedHashMap)tags.payload));
        }
        else {
            tagMap = null;
        }
        TagMap resolvedTags;
        if ((resolvedTags = tagMap) == null) {
            resolvedTags = TagMap.EMPTY;
        }
        final Integer placeholderResId = this.placeholderResId;
        final Drawable placeholderDrawable = this.placeholderDrawable;
        final Integer errorResId = this.errorResId;
        final Drawable errorDrawable = this.errorDrawable;
        final Integer fallbackResId = this.fallbackResId;
        final Drawable fallbackDrawable = this.fallbackDrawable;
        // Records the builder's own sizeResolver, scaleResolver, precision, scale and
        // allowInexactSize, nulls included, rather than the values resolved above.
        final EquatableSnapshot snapshot = new EquatableSnapshot(this.sizeResolver, this.scaleResolver, this.precision, this.scale, this.allowInexactSize);
        final ImageOptions requestDefaults = this.defaults;
        // The literal false fills the flag slot between allowRgb565 and allowAnimation, so that
        // flag cannot be set through this builder.
        return new ImageRequest2(this.context, data, target, listener, bitmapConfig, scale, decoder, transformations, resolvedPrecision, resolvedHeaders, resolvedParameters, this.allowHardware, allowRgb565, false, this.allowAnimation, memoryCachePolicy, diskCachePolicy, networkCachePolicy, fetchDispatcher, decoderDispatcher, transformationDispatcher, interceptorDispatcher, lifecycle, fallbackLifecycle, requestScale, resolvedTags, placeholderResId, placeholderDrawable, errorResId, errorDrawable, fallbackResId, fallbackDrawable, snapshot, requestDefaults);
    }

    /**
     * Forgets the cached lifecycle and the carried-over size resolver and scale, so build()
     * derives them again unless they are set explicitly.
     */
    public final void clearLifecycle() {
        this.lifecycle = null;
        this.fallbackLifecycle = null;
        this.fallbackScope = null;
    }

    /**
     * Clearing the drawable leaves the resource id as the only error image setting.
     */
    public final void setErrorResId(final int errorResId) {
        this.errorResId = errorResId;
        this.errorDrawable = null;
    }

    /**
     * Clearing the drawable leaves the resource id as the only placeholder setting.
     */
    public final void setPlaceholderResId(final int placeholderResId) {
        this.placeholderResId = placeholderResId;
        this.placeholderDrawable = null;
    }

    /**
     * Wraps the size in a ConstantValueFetcher, which build() uses ahead of any derived resolver,
     * and clears the cached derived values.
     */
    public final void setSizeResolver(final Size3 size3) {
        this.sizeResolver = new ConstantValueFetcher(size3);
        this.clearLifecycle();
    }

    public final void useDefaultMemoryCache() {
        // Replaces any precision with SizeLimit(100); build() then uses it in place of
        // defaults.precision.
        this.precision = new SizeLimit(100);
    }
}
