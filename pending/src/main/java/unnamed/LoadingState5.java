/*
 * A stateless Loading value of CollectionFetcher: every LoadingState5 equals every other, hashCode
 * is a fixed constant and toString returns Loading.
 */
package unnamed;

public final class LoadingState5 extends CollectionFetcher {

    /**
     * This is the shared instance; because equality is by type alone, any other instance still
     * compares equal to it.
     */
    public static final LoadingState5 instance = new LoadingState5();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadingState5)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 176373461;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
