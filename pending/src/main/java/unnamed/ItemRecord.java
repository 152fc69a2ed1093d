package unnamed;

/**
 * Holds an int level, a ConfigSettings reference and a tag string, all fixed at construction.
 */
public final class ItemRecord {
    public final int level;
    public final ConfigSettings config;
    public final String tag;

    public ItemRecord(int level, ConfigSettings config, String tag) {
        this.level = level;
        this.config = config;
        this.tag = tag;
    }
}
