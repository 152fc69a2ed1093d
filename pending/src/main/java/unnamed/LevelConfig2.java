/*
 * Four fixed level settings are built once at class load and stored in LEVELS, keyed by level
 * number 1 to 4; all of them use RewardSource.DEFAULT.
 */
package unnamed;

public final class LevelConfig2 {
    public final int level;
    public final int limit;
    public final LevelSource source;
    public final int weight;
    public static final IntKeyedMap LEVELS;

    static {
        LevelSource defaultSource;
        // The arguments are level, weight and limit: weight doubles through 1, 2, 4 and 8, while
        // limit roughly halves through 265, 133, 67 and 34.
        LevelConfig2 first = new LevelConfig2(1, 1, 265, defaultSource = RewardSource.DEFAULT);
        LevelConfig2 second = new LevelConfig2(2, 2, 133, defaultSource);
        LevelConfig2 third = new LevelConfig2(3, 4, 67, defaultSource);
        LevelConfig2 fourth = new LevelConfig2(4, 8, 34, defaultSource);
        IntKeyedMap levels = new IntKeyedMap();
        levels.put(1, first);
        levels.put(2, second);
        levels.put(3, third);
        levels.put(4, fourth);
        LEVELS = levels;
    }

    public LevelConfig2(int level, int weight, int limit, LevelSource source) {
        this.level = level;
        this.weight = weight;
        this.limit = limit;
        this.source = source;
    }
}
