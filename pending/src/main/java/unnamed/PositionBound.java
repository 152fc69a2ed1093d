/*
 * Value type that pairs a list of position Items with an inclusive flag. It provides value
 * equality and two text forms built through ItemUtil.appendItem.
 */
package unnamed;

import java.util.List;

public final class PositionBound {

  /**
   * Every element must be an Item, or formatting throws ClassCastException.
   */
  public final List positions;
  public final boolean inclusive;

  public PositionBound(List position, boolean inclusive) {
    this.positions = position;
    this.inclusive = inclusive;
  }

  public String formatPositions() {
    StringBuilder sb = new StringBuilder();
    // A comma goes before every item except the first, so an empty list gives an empty string and
    // two items a and b give "a,b".
    boolean isFirst = true;
    for (Item position : (List<Item>) positions) {
      if (!isFirst) {
        sb.append(",");
      }
      StringBuilder itemBuilder = new StringBuilder();
      ItemUtil.appendItem(itemBuilder, position);
      sb.append(itemBuilder.toString());
      isFirst = false;
    }
    return sb.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    PositionBound that = (PositionBound) o;
    // The order of the positions matters, because List.equals compares the lists element by
    // element.
    return inclusive == that.inclusive && this.positions.equals(that.positions);
  }

  @Override
  public int hashCode() {
    // Seeds the hash with 1 or 0 for the flag and then folds in the list hash with factor 31,
    // using the same fields that equals compares.
    int result = inclusive ? 1 : 0;
    result = 31 * result + positions.hashCode();
    return result;
  }

  @Override
  public String toString() {
    StringBuilder str = new StringBuilder();
    str.append("Bound(")
        .append("inclusive=")
        .append(inclusive)
        .append(", ")
        .append("position=");
    for (int j = 0; j < positions.size(); j++) {
      if (j > 0) {
        // Joins the items with " and " where formatPositions uses a comma.
        str.append(" and ");
      }
      StringBuilder itemBuilder = new StringBuilder();
      ItemUtil.appendItem(itemBuilder, (Item) positions.get(j));
      str.append(itemBuilder.toString());
    }
    return str.append(")").toString();
  }
}
