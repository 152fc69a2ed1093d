package unnamed;

public final class Singleton extends Singleton2
{

    /**
     * Single shared instance.
     */
    public static final Singleton INSTANCE = new Singleton();

}
