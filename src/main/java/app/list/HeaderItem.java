package app.list;

/**
 * Interface definition for a list item which can be either header or a regular
 * item.
 */
public interface HeaderItem
  extends TypedItem
{

    /**
     * Determines whether the current item is for representing category label
     * header.
     *
     * @return 如果是分组头部返回{@code true}, 否则返回{@code false}
     */
    boolean isHeader();

} // interface HeaderItem
