/*
 * Base for converter factories. Each of the three lookups returns null unless a subclass overrides
 * it, so a subclass implements only the conversions it supports.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public abstract class ConverterFactory {
    public Converter2 responseBodyConverter(Type type, Annotation[] annotations, ApiClient apiClient) {
        return null;
    }

    public Converter2 stringConverter(Type type, Annotation[] annotations, ApiClient apiClient) {
        return null;
    }

    /**
     * Request conversion receives the parameter annotations and the method annotations as separate
     * arrays.
     */
    public Converter2 requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, ApiClient apiClient) {
        return null;
    }
}
