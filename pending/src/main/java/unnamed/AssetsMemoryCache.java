package unnamed;

import java.util.ArrayList;

public final class AssetsMemoryCache extends NamedCache {
    public AssetsMemoryCache() {
        super("assets_memory_cache");
    }

    @Override
    public final void clearFiles() {
        // Delete every cached file before the cache itself is cleared
        for (Selection2 cacheItem : (ArrayList<Selection2>) this.getItems()) {
            // A failed delete logs false instead of throwing, so every item is still visited and
            // the base clear still runs.
            FlowUtils.log("BELMETOR-Core", "Delete file: " + cacheItem.file.getPath() + "," + cacheItem.file.delete());
        }
        super.clearFiles();
    }
}
