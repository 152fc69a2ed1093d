/*
 * Abstract Printable that exposes a list of items and a count.
 */
package unnamed;

import java.util.List;

public abstract class PagedItemsSource extends Printable {
    public abstract   List getItems();
    public abstract   int getCount(); }
