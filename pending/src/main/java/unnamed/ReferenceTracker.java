/*
 * Holds an IdentityHashMap, which matches keys by reference rather than by equals, and two lists
 * per instance, plus one ThreadPool shared by the whole class.
 */
package unnamed;

import java.util.ArrayList;
import java.util.IdentityHashMap;

public final class ReferenceTracker {

    public static final ThreadPool defaultPool = new ThreadPool(15);


    public final IdentityHashMap refs = new IdentityHashMap();

    public final ArrayList items = new ArrayList();

    final public ArrayList pending = new ArrayList();
}
