/*
 * A DiffItem whose title is also passed to the superclass constructor.
 */
package unnamed

class TitledItem(val title: String) : DiffItem(title)
