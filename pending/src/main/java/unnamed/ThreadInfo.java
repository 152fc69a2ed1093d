/*
 * Value record for a thread's name, importance and frame list, with equality, hashing and text all
 * built from those three fields.
 */
package unnamed;

import java.util.List;

public final class ThreadInfo extends ThreadRecord {
  public final String name;
  public final int importance;
  public final List frames;

  public ThreadInfo(String name, int importance, List frames) {
    this.name = name;
    this.importance = importance;
    this.frames = frames;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ThreadRecord) {
      ThreadInfo other = (ThreadInfo) (ThreadRecord) o;
      if (this.name.equals(other.name) && importance == other.importance && frames.equals(other.frames)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Folds the fields together with XOR and multiplication by 1000003, so equal name, importance
    // and frames give equal hashes.
    return ((name.hashCode() ^ 0xf4243) * 1000003 ^ importance) * 1000003 ^ frames.hashCode();
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("Thread{name=").append(name).append(", importance=").append(importance)
        .append(", frames=");
    // The frame list and the closing brace are appended by ListFormatUtils.appendWithSuffix.
    return ListFormatUtils.appendWithSuffix("}", frames, builder);
  }
}
