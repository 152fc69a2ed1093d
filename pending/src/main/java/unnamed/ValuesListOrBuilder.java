/*
 * Interface over ValuesBaseInterface that exposes its values as an untyped list.
 */
package unnamed;

import java.util.List;

public interface ValuesListOrBuilder extends ValuesBaseInterface {
    List getValuesList();
}
