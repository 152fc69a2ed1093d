/*
 * Collects optional parts for an ImageLoader2 and assembles them in build(), filling each part
 * left null with a default. Callers set the public fields first and then call build(). The context
 * kept is the application context, so the loader never holds the one passed in.
 */
package unnamed;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt__LazyJVMKt;
import kotlin.collections.EmptyList;

public final class ComponentProvider3 {
    public Lazy callFactory;
    public final Context context;
    public Lazy diskCache;
    public Lazy clientFactory;
    public ComponentRegistry drawableDecoder;
    public ImageOptions defaults = ImageRequestUtils.defaultOptions;
    public final PerformanceConfig eventListenerFactory = new PerformanceConfig();

    public ComponentProvider3(Context context) {
        this.context = context.getApplicationContext();
    }

    public final ImageLoader2 build() {
        ImageOptions imageOptions = this.defaults;
        Lazy lazy = this.callFactory;
        // Defaults are wrapped in lazy values, so their initializers run only when the loader
        // first reads them, not during build().
        if (lazy == null) {
            lazy = LazyKt__LazyJVMKt.lazy(new LazyComponentInitializer(this, 0));
        }
        Lazy callFactoryLazy = lazy;
        Lazy diskCacheLazy = this.diskCache;
        if (diskCacheLazy == null) {
            diskCacheLazy = LazyKt__LazyJVMKt.lazy(new LazyComponentInitializer(this, 1));
        }
        Lazy clientLazy = this.clientFactory;
        if (clientLazy == null) {
            clientLazy = LazyKt__LazyJVMKt.lazy(new InitialValueProvider(24));
        }
        ComponentRegistry componentRegistry = this.drawableDecoder;
        if (componentRegistry == null) {
            // With no registry set, the loader gets one built from five empty lists.
            EmptyList emptyList = EmptyList.INSTANCE;
            componentRegistry = new ComponentRegistry(emptyList, emptyList, emptyList, emptyList, emptyList);
        }
        // defaults starts as ImageRequestUtils.defaultOptions and is passed as it stands.
        // eventListenerFactory is created once per provider, so every loader built from the same
        // provider gets that same instance.
        return new ImageLoader2(this.context, imageOptions, callFactoryLazy, diskCacheLazy, clientLazy, componentRegistry, this.eventListenerFactory);
    }
}
