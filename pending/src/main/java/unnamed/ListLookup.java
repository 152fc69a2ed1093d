package unnamed;

import java.util.List;

/**
 * LookupBase variant whose get maps an object to a List.
 */
public interface ListLookup extends LookupBase {
    List get(Object obj);
}
