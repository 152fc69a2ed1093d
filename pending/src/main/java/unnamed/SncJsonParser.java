/*
 * Reads a merge-paths object from a JSON stream into a MergePathsModel, matching keys against the
 * NAMES table built at class load.
 */
package unnamed;

public abstract class SncJsonParser {
    /**
     * The key order fixes the indexes that selectName returns: nm is 0, mm is 1 and hd is 2.
     */
    public static final NetworkPageRepository NAMES = NetworkPageRepository.encodeStrings("nm", "mm", "hd");

    // Reads the name, mode and hidden flag; unknown keys are skipped.
    public static MergePathsModel read(JsonReader2 reader) {
        String name = null;
        MergePathsMode mode = null;
        boolean hidden = false;
        while (reader.hasNext()) {
            int index = reader.selectName(NAMES);
            if (index == 0) {
                name = reader.nextString();
            } else if (index != 1) {
                if (index != 2) {
                    reader.skipName();
                    reader.skipValue();
                } else {
                    hidden = reader.nextBoolean();
                }
            } else {
                // The mode arrives as an int id and is mapped through MergePathsMode.forId. If a
                // key is absent, name and mode stay null and hidden stays false.
                mode = MergePathsMode.forId(reader.nextInt());
            }
        }
        return new MergePathsModel(name, mode, hidden);
    }
}
