package unnamed;

import java.util.List;

/**
 * Adds getItems to xi7; the list is raw, so callers cast each element.
 */
public interface ItemListSource extends xi7 {
    List getItems();
}
