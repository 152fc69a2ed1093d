/*
 * Eight value kinds: string, boolean, long, double, array, key-value list, bytes and empty.
 */
package unnamed;

public enum MessageValueType {
    STRING,
    BOOLEAN,
    LONG,
    DOUBLE,
    ARRAY,
    KEY_VALUE_LIST,
    BYTES,
    EMPTY
}
