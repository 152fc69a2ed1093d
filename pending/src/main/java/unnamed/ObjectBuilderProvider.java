package unnamed;

/**
 * Supplies builders by name; get builds one straight away from newBuilder.
 */
public interface ObjectBuilderProvider {
    default AnrLogger get(String str) {
        return newBuilder(str).build();
    }

    ProviderValue newBuilder(String str);
}
