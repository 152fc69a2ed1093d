/*
 * Mutable holder for an item list and the current selection. Items starts as an empty ArrayList
 * and selection starts as null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SelectionState {

  public List items = new ArrayList();
  public Selection2 selection;

  public final List getItems()
  {
    return (List)this.items;
  }

  public final void setItems( List items )
  {
    // Stores the given reference as is, so later changes to that list show through getItems.
    this.items = items;
  }

  public final Selection2 getSelection()
  {
    return this.selection;
  }

  public final void setSelection(Selection2 selection)
  {
    this.selection = selection;
  }

}
