/*
 * Indexed source of items: a count and lookup by int position.
 */
package app.items;

public interface ItemSource<T> {
    int getCount();
    T getItem(int i);
}
