package unnamed;

public final class SingletonObject extends AbstractKey {
    public static final SingletonObject INSTANCE = new SingletonObject();

    @Override // java.lang.Object
    public final boolean equals(java.lang.Object other) {
        // Every SingletonObject equals every other, so a second instance still matches INSTANCE.
        return other instanceof SingletonObject;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash depends only on the class, which keeps it consistent with equals.
        return SingletonObject.class.hashCode();
    }
}
