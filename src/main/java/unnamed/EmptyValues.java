/*
 * Holds one shared, static IdTimestamp instance created from fixed constructor arguments.
 */
package unnamed;

public abstract class EmptyValues {
    public static final IdTimestamp EMPTY = new IdTimestamp("", -1L);
}
