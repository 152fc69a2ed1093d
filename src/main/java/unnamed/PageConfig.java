package unnamed;

import java.io.Serializable;

public final class PageConfig implements Serializable {

    public int pageNumber;
    public int pageSize;
    public int maxItems;

    /**
     * Non-positive maxItems becomes -1, so the result is -1; reads pageSize via getPageSize(), e.g. maxItems 50,
     * pageSize 30 gives 30.
     */
    public final int getEffectiveLimit() {
        if (maxItems <= 0) {
            maxItems = -1;
        }

        return Math.min(maxItems, getPageSize());
    }

    public final int getPageSize() {
        if (pageSize <= 0) {
            pageSize = 30;
        }

        return pageSize;
    }

    public final int getPageNumber() {
        return pageNumber;
    }
}
