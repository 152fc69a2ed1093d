package unnamed;

import java.util.List;
import kotlinx.coroutines.flow.Flow;

/**
 * Adds getItems to Flow; the list is raw, so callers cast each element.
 */
public interface ItemListSource extends Flow {
    List getItems();
}
