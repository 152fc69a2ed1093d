/*
 * Provides a shared EMPTY instance built from a null value and 3.
 */
package unnamed;

public final class EmptySized extends TreatmentBase {
    public static final EmptySized EMPTY = new EmptySized(null, 3);

    public EmptySized(Object obj, int i) {
        super(obj, i);
    }
}
