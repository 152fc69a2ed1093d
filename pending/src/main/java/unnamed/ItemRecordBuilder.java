/*
 * A mutable builder that gathers the thirteen fields of an ItemRecord through setters, then passes
 * them all in one constructor call from build.
 */
package unnamed;

public final class ItemRecordBuilder {
    public long id;
    public String title;
    public String subtitle;
    public ItemKind kind;
    public ItemCategory category;
    public String url;
    public String imageUrl;
    public int priority;
    public int count;
    public String label;
    public ItemStatus status;
    public String token;
    public String message;

    /**
     * build reads the fields at call time and does not reset them, so the builder can be reused,
     * and a later build reflects any setter calls made since. Fields never set go in as Java
     * defaults: 0 for id, priority and count, and null for the rest.
     */
    public final ItemRecord build() {
        ItemRecord itemRecord = new ItemRecord(this.id, this.title, this.subtitle, this.kind, this.category, this.url, this.imageUrl, this.priority, this.count, this.label, this.status, this.token, this.message);
        return itemRecord;
    }

    /**
     * Setters do no validation and store null exactly as given.
     */
    public final void setCategory(ItemCategory category) {
        this.category = category;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setKind(ItemKind kind) {
        this.kind = kind;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setPriority(int priority) {
        this.priority = priority;
    }

    public final void setStatus(ItemStatus status) {
        this.status = status;
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
