/*
 * Single-method supplier of a raw, untyped Map through get.
 */
package unnamed;

import java.util.Map;

public interface MapSource
{
    Map get();
}
