/*
 * A labelled 2D vector ordered by its Euclidean length, so sorting arranges vectors by magnitude
 * regardless of label or direction.
 */
package unnamed;

public final class LabeledVector implements Comparable {
    public final String label;
    public final float x;
    public final float y;

    /**
     * The second argument is stored in y and the third in x.
     */
    public LabeledVector(String label, float f, float f2) {
        this.label = label;
        this.x = f2;
        this.y = f;
    }

    public final float length() {
        float f = this.y;
        float f2 = this.x;
        return (float) Math.sqrt((f2 * f2) + (f * f));
    }

    public final String getLabel() {
        return this.label;
    }

    /**
     * Vectors of equal length compare as 0; for example, (3,4) and (0,5) both have length 5.
     */
    public final int compareLength(LabeledVector other) {
        if (length() > other.length()) {
            return 1;
        }
        if (length() < other.length()) {
            return -1;
        }
        return 0;
    }

    @Override
    public final int compareTo(Object obj) {
        return compareLength((LabeledVector) obj);
    }
}
