/*
 * Singleton Success state in which every SuccessState2 compares equal, hashes to one constant and
 * prints as Success.
 */
package unnamed;

public final class SuccessState2 extends CollectionFetcher {
    public static final SuccessState2 INSTANCE = new SuccessState2();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof SuccessState2) ? false : true;
    }

    @Override
    public final int hashCode() {
        return -2027446884;
    }

    @Override
    public final String toString() {
        return "Success";
    }
}
