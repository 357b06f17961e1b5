package app.list;

/**
 * Abstract {@code HeaderItem} interface impl class.
 * Header items report type -99, all other items -100.
 */
public abstract class AbstractListItem
        implements HeaderItem
{


    @Override
    public int getItemType() {
        return this.isHeader() ? -99 : -100;
    }

} // class AbstractListItem
