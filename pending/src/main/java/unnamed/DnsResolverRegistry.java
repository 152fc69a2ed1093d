/*
 * Keeps an insertion-ordered set of DNS resolvers, and selectDnsResolver rebuilds a
 * scheme-to-resolver config and the chosen name from them. The method is synchronized so
 * concurrent selections do not interleave.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.logging.Logger;

public final class DnsResolverRegistry {
    public static DnsResolverRegistry instance;
    public static final Logger logger = Logger.getLogger(DnsResolverRegistry.class.getName());

    public final LinkedHashSet resolvers = new LinkedHashSet();
    public String resolverName = "unknown";
    public ResolverRegistry resolverConfig = DefaultConfig.EMPTY;

    public final synchronized void selectDnsResolver() {
        HashMap<String, DnsResolver> resolverMap = new HashMap<>();
        String name = "unknown";
        int priority = Integer.MIN_VALUE;
        Iterator iterator = resolvers.iterator();
        // Every resolver registers under the "dns" scheme with priority 5.
        while (iterator.hasNext()) {
            DnsResolver next = (DnsResolver) iterator.next();
            // Only the first resolver in insertion order is kept under "dns" and later ones are
            // skipped. With resolvers A then B, the map holds dns→A.
            if (resolverMap.get("dns") == null) {
                resolverMap.put("dns", next);
            }
            // The name becomes "dns" once any resolver exists. With an empty set the map stays
            // empty and the name stays "unknown".
            if (priority < 5) {
                priority = 5;
                name = "dns";
            }
        }
        this.resolverConfig = ResolverRegistry.copyOf(resolverMap);
        this.resolverName = name;
    }
}
