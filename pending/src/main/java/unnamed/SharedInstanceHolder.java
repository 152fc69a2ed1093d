/*
 * Holds one SharedInstance, created when this class is initialised and shared by every caller that
 * reads the field.
 */
package unnamed;

public abstract class SharedInstanceHolder {
    public static final SharedInstance sharedInstance = new SharedInstance();
}
