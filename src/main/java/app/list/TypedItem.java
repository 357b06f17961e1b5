package app.list;

/**
 * A list item that reports its view type.
 */
public interface TypedItem
{
    /**
     * Returns the dynamic type of this item at runtime.
     *
     * @return  the run-time type of this item.
     */
    int getItemType();

} // interface TypedItem
