/*
 * Singleton report value. equals accepts any Success instance, hashCode is a fixed constant, and
 * toString returns the word Success.
 */
package unnamed;

public final class Success extends BaseReport {
    public static final Success instance = new Success();

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return !(obj instanceof Success) ? false : true;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return 723970508;
    }

    @Override
    public String toString() {
        return "Success";
    }
}
