/*
 * Holds a growable item list, which starts empty, together with the PhotoPagerAdapter it belongs
 * to.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemBuffer {
    public final PhotoPagerAdapter parent;
    public final ArrayList items;

    public ItemBuffer(PhotoPagerAdapter photoPagerAdapter) {
        this.parent = photoPagerAdapter;
        this.items = new ArrayList();
    }
}
