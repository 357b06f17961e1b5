/*
 * Declares an empty final subclass of Base in the entries package.
 */
package entries;

import l8.Base;

public final class EntryBase extends Base {
}
