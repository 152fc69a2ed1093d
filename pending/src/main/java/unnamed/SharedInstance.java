/*
 * Eagerly created ServiceLocator2 subclass instance, exposed through the INSTANCE field.
 */
package unnamed;

public final class SharedInstance extends ServiceLocator2 {

    public static final SharedInstance INSTANCE = new SharedInstance();
}
