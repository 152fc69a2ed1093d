/*
 * Three shared TypedDelegate constants for GET, NetworkHeaders.EMPTY and null, sharing one second
 * argument.
 */
package unnamed;

public abstract class HttpMethod2 {
    public static final TypedDelegate GET = new TypedDelegate("GET", 15);
    public static final TypedDelegate EMPTY = new TypedDelegate(NetworkHeaders.EMPTY, 15);
    public static final TypedDelegate NONE = new TypedDelegate(null, 15);
}
