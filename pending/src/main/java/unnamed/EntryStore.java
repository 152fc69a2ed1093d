/*
 * Keeps entries in memory in a TreeMap sorted by DocumentKey, alongside a second index from
 * integer group id to the set of keys saved under that id. saveEntries updates both indexes
 * together and removeGroup clears a group from both, so the two must stay in step. The readers use
 * the key order to scan the children of a path, or filter by parent segment and group id.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public final class EntryStore implements EntryStoreApi {
    public final TreeMap entries = new TreeMap();
    public final HashMap keysByGroup = new HashMap();

    @Override // unnamed.EntryStoreApi
    public final StateSource getEntry(DocumentKey documentKey) {
        return (StateSource) this.entries.get(documentKey);
    }

    @Override // unnamed.EntryStoreApi
    public final HashMap getEntries(TreeSet treeSet) {
        HashMap map = new HashMap();
        Iterator it = treeSet.iterator();
        while (it.hasNext()) {
            DocumentKey documentKey = (DocumentKey) it.next();
            StateSource stateSource = (StateSource) this.entries.get(documentKey);
            // Keys with no stored entry are left out of the result rather than mapped to null.
            if (stateSource != null) {
                map.put(documentKey, stateSource);
            }
        }
        return map;
    }

    @Override // unnamed.EntryStoreApi
    public final void removeGroup(int i) {
        if (this.keysByGroup.containsKey(Integer.valueOf(i))) {
            Set<DocumentKey> set = (Set) this.keysByGroup.get(Integer.valueOf(i));
            this.keysByGroup.remove(Integer.valueOf(i));
            for (DocumentKey documentKey : set) {
                this.entries.remove(documentKey);
            }
        }
    }

    @Override // unnamed.EntryStoreApi
    public final HashMap getChildEntries(SlashPath slashPath, int i) {
        HashMap map = new HashMap();
        // Direct children have exactly one more segment than the parent; e.g. a parent with 2
        // segments wants children with 3.
        int size = slashPath.segments.size() + 1;
        SlashPath childPath = (SlashPath) slashPath.append("");
        for (StateSource stateSource : (Collection<StateSource>) this.entries.tailMap(new DocumentKey(childPath)).values()) {
            DocumentKey fetchNotification = stateSource.resolveState();
            // The scan stops at the first entry whose path lies outside the parent, which relies
            // on all descendants of a path being contiguous in key order.
            if (!slashPath.isPrefixOf(fetchNotification.path)) {
                break;
            }
            // Deeper descendants are skipped, and only entries saved under a group id strictly
            // greater than i are returned.
            if (fetchNotification.path.segments.size() == size && ((StoredEntryImpl) stateSource).groupId > i) {
                map.put(stateSource.resolveState(), stateSource);
            }
        }
        return map;
    }

    @Override // unnamed.EntryStoreApi
    public final void saveEntries(HashMap map, int i) {
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            DocumentKeyRef keyRef = (DocumentKeyRef) entry.getValue();
            if (keyRef != null) {
                DocumentKey documentKey = keyRef.key;
                // Re-saving a key first removes it from its old group's set, so each key is
                // indexed under exactly one group.
                StateSource stateSource = (StateSource) this.entries.get(documentKey);
                if (stateSource != null) {
                    ((Set) this.keysByGroup.get(((StoredEntryImpl) stateSource).groupId)).remove(documentKey);
                }
                this.entries.put(documentKey, new StoredEntryImpl(i, keyRef));
                if (this.keysByGroup.get(i) == null) {
                    this.keysByGroup.put(i, new HashSet());
                }
                ((Set) this.keysByGroup.get(i)).add(documentKey);
            } else {
                // A null value aborts the save with NullPointerException, and entries already
                // processed in iteration order stay saved.
                throw new NullPointerException(String.format(Locale.US, "null value for key: %s", entry.getKey()));
            }
        }
    }

    @Override // unnamed.EntryStoreApi
    public final HashMap getEntriesForParent(int i, int i2, String str) {
        // Keyed by group id, so the merge below takes the lowest ids first.
        TreeMap treeMap = new TreeMap();
        for (StateSource stateSource : (Collection<StateSource>) this.entries.values()) {
            EntryPath entryPath = stateSource.resolveState().path;
            // Matches entries whose second-to-last path segment equals str, that is, whose parent
            // segment is str.
            if (entryPath.getSegment(entryPath.segments.size() - 2).equals(str)) {
                int i3 = ((StoredEntryImpl) stateSource).groupId;
                if (i3 > i) {
                    Map map = (Map) treeMap.get(Integer.valueOf(i3));
                    if (map == null) {
                        map = new HashMap();
                        treeMap.put(Integer.valueOf(((StoredEntryImpl) stateSource).groupId), map);
                    }
                    map.put(stateSource.resolveState(), stateSource);
                }
            }
        }
        HashMap map2 = new HashMap();
        for (Map map3 : (Collection<Map>) treeMap.values()) {
            map2.putAll(map3);
            // Whole groups are merged at a time, so the result can exceed i2; e.g. with a limit of
            // 3 and two groups of 2 entries each, 4 entries are returned.
            if (map2.size() >= i2) {
                return map2;
            }
        }
        return map2;
    }
}
