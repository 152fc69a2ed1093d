/*
 * Fills the static services array once, at class load. It wraps an iterator over a zero-length
 * ServicePlugin array as a sequence, passes it through kotlin.sequences.c.B and copies the result
 * into an array. A failure while making the iterator is rethrown as ServiceConfigurationError.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlin.sequences.SequencesKt;

public abstract class ServiceLoaderHolder {

    public static final ServicePlugin[] services;

    static {
        Iterator iterator;
        try {
            iterator = Arrays.asList(new ServicePlugin[0]).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        services = (ServicePlugin[]) kotlin.sequences.c.B(SequencesKt.asSequence(iterator)).toArray(new ServicePlugin[0]);
    }
}
