package unnamed;

/**
 * Holds a fixed object and returns it from get. The static factory a rejects null with a
 * NullPointerException, but the public constructor accepts null.
 */
public final class l9a implements LazyValueProvider2, ValueSupplier {
    public final Object a;

    public l9a(Object instance) {
        this.a = instance;
    }

    public static l9a a(Object instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new l9a(instance);
    }

    @Override
    public final Object get() {
        return this.a;
    }
}
