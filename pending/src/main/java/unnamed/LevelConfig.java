/*
 * Holds a level number, its points and its reward. The class also builds a fixed table, LEVELS,
 * keyed by level number for levels 5 through 9, and fills it once when the class loads.
 */
package unnamed;

public final class LevelConfig {
    public final int level;
    public final int points;
    public static final IntKeyMap LEVELS;

    static {
        Reward reward;
        // Points rise by 5 per level, so level 5 holds 5 points and level 9 holds 25. All five
        // entries share the single RewardSource.DEFAULT reward.
        LevelConfig level5 = new LevelConfig(5, 5, reward = RewardSource.DEFAULT);
        LevelConfig level6 = new LevelConfig(6, 10, reward);
        LevelConfig level7 = new LevelConfig(7, 15, reward);
        LevelConfig level8 = new LevelConfig(8, 20, reward);
        LevelConfig level9 = new LevelConfig(9, 25, reward);
        IntKeyMap levels = new IntKeyMap();
        levels.put(5, level5);
        levels.put(6, level6);
        levels.put(7, level7);
        levels.put(8, level8);
        levels.put(9, level9);
        LEVELS = levels;
    }

    public final Reward reward;

    public LevelConfig(int i, int i2, Reward reward) {
        this.level = i;

        this.points = i2;
        this.reward = reward;

    }


}
