package unnamed;

/**
 * The with-methods return a builder, so calls can be chained before build.
 */
public interface ChainableBuilder {
    BuildResult build();

    ChainableBuilder withName(String str);

    ChainableBuilder withValue(String str);
}
