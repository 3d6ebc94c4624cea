/*
 * Defines ad tiers as a level from 0 to 10 plus a hasFallback flag, with fixed instances held in
 * VALUES; canReach compares two tiers and getFallback steps down one level.
 */
package app.ads.model;

public class AdTier {

    public static final AdTier NONE = new AdTier(0, false);
    public static final AdTier LEVEL_2;
    public static final AdTier LEVEL_4;
    public static final AdTier LEVEL_6;
    public static final AdTier MAX;

    public static final AdTier[] VALUES;

    public final int level;
    public final boolean hasFallback;

    static {
        AdTier level1 = new AdTier(1, true);
        LEVEL_2 = new AdTier(2, false);
        AdTier level3 = new AdTier(3, true);
        LEVEL_4 = new AdTier(4, false);
        AdTier level5 = new AdTier(5, true);
        LEVEL_6 = new AdTier(6, false);
        AdTier level7 = new AdTier(7, true);
        AdTier level8 = new AdTier(8, false);
        MAX = new AdTier(9, true);
        // The index equals the level for 0 to 10, which getFallback relies on; level 10 appears
        // twice, at indices 10 and 11.
        VALUES = new AdTier[] { NONE, level1, LEVEL_2, level3, LEVEL_4, level5, LEVEL_6, level7, level8, MAX,
                new AdTier(10, false), new AdTier(10, true) };
    }

    public AdTier(int level, boolean hasFallback) {
        this.level = level;
        this.hasFallback = hasFallback;
    }

    // 等级更低，或等级相同且本档位无回退（MAX 除外）时返回 true
    public boolean canReach(AdTier adTier) {
        // Example: LEVEL_4 reaches LEVEL_4 and MAX reaches MAX, but level 3 does not reach level
        // 3.
        return level < adTier.level || ((!hasFallback || MAX == this) && level == adTier.level);
    }

    public AdTier getFallback() {
        // Example: level 3 returns LEVEL_2 and MAX returns level 8, while (10, true) finds MAX,
        // which has a fallback, so it returns NONE.
        return hasFallback ? (VALUES[level - 1].hasFallback ? NONE : VALUES[level - 1]) : this;
    }
}
