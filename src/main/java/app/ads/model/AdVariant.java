/*
 * Defines ranked variant constants, each flagged enabled and exclusive, with VALUES listing them
 * so that the index equals the rank, from 0 to 4.
 */
package app.ads.model;

public class AdVariant {

    public static final AdVariant NONE = new AdVariant(0, true, false);
    public static final AdVariant SECOND;
    public static final AdVariant THIRD;
    public static final AdVariant FOURTH;

    public static final AdVariant[] VALUES;

    public final int rank;
    public final boolean enabled;
    public final boolean exclusive;

    static {
        // Rank 1 is the only exclusive variant and can be reached only through VALUES[1]; SECOND
        // is the only disabled variant.
        AdVariant first = new AdVariant(1, true, true);
        SECOND = new AdVariant(2, false, false);
        THIRD = new AdVariant(3, true, false);
        FOURTH = new AdVariant(4, true, false);
        VALUES = new AdVariant[] { NONE, first, SECOND, THIRD, FOURTH };
    }

    public AdVariant(int rank, boolean enabled, boolean exclusive) {
        this.rank = rank;
        this.enabled = enabled;
        this.exclusive = exclusive;
    }
}
