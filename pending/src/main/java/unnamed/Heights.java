/*
 * Immutable value holding six integer heights, with equality, hashing and a readable string form
 * over all six fields. copy$default builds a new instance from an existing one, and a bit mask
 * decides field by field whether the passed argument or the existing value is kept.
 */
package unnamed;

public final class Heights {

    public final int hero;
    public final int header;
    public final int tabRow;
    public final int filter;
    public final int toolbar;
    public final int nameLabel;

    public Heights(int hero, int header, int tabRow, int filter, int toolbar, int nameLabel) {
        this.hero = hero;
        this.header = header;
        this.tabRow = tabRow;
        this.filter = filter;
        this.toolbar = toolbar;
        this.nameLabel = nameLabel;
    }

    /** Copies {@code heights}, taking each value whose bit is set in {@code mask} from the original. */
    public static Heights copy$default(Heights heights, int hero, int header, int tabRow, int filter, int toolbar, int nameLabel, int mask) {
        // Bits 1, 2, 4, 8, 16 and 32 map to hero through nameLabel in declaration order. For mask
        // 3, hero and header come from heights and the other four from the arguments; mask 0 uses
        // every argument.
        if ((mask & 1) != 0) {
            hero = heights.hero;
        }
        if ((mask & 2) != 0) {
            header = heights.header;
        }
        if ((mask & 4) != 0) {
            tabRow = heights.tabRow;
        }
        if ((mask & 8) != 0) {
            filter = heights.filter;
        }
        if ((mask & 16) != 0) {
            toolbar = heights.toolbar;
        }
        if ((mask & 32) != 0) {
            nameLabel = heights.nameLabel;
        }
        // Calling getClass makes a null heights throw NullPointerException even when mask is 0 and
        // no field was read.
        heights.getClass();
        return new Heights(hero, header, tabRow, filter, toolbar, nameLabel);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Heights)) {
            return false;
        }
        Heights heights = (Heights) obj;
        return this.hero == heights.hero && this.header == heights.header && this.tabRow == heights.tabRow && this.filter == heights.filter && this.toolbar == heights.toolbar && this.nameLabel == heights.nameLabel;
    }

    @Override
    public final int hashCode() {
        // Combines the same six fields that equals compares, so equal instances hash alike.
        return Integer.hashCode(this.nameLabel) + CodeHelpers.mixHash(this.toolbar, CodeHelpers.mixHash(this.filter, CodeHelpers.mixHash(this.tabRow, CodeHelpers.mixHash(this.header, Integer.hashCode(this.hero) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // For new Heights(1, 2, 3, 4, 5, 6) this builds text starting Heights(hero=1, header=2 and
        // hands nameLabel and the closing parenthesis to CodeHelpers.appendClosing.
        StringBuilder sb = new StringBuilder("Heights(hero=");
        sb.append(this.hero);
        sb.append(", header=");
        sb.append(this.header);
        sb.append(", tabRow=");
        sb.append(this.tabRow);
        sb.append(", filter=");
        sb.append(this.filter);
        sb.append(", toolbar=");
        sb.append(this.toolbar);
        sb.append(", nameLabel=");
        return CodeHelpers.appendClosing(sb, this.nameLabel, ')');
    }
}
