/*
 * A serializable rectangle stored as four mutable float edges, each zero until assigned.
 */
package unnamed;

import java.io.Serializable;

public final class FloatRect implements Serializable {
    public float bottom;
    public float left;
    public float right;
    public float top;
}
