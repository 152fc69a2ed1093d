package unnamed;

/**
 * Holds one eagerly created instance. Loading the class also runs the static block.
 */
public final class ClassLoaderHolder {
    public static final ClassLoaderHolder instance = new ClassLoaderHolder();

    static {
        // Only touches the class loader during class initialization; the result is unused.
        ClassLoaderHolder.class.getClassLoader();
    }
}
