// Stand-in for the base class of entries.EntryBase (library unknown, renamed); the tree calls none of its members.
package l8;

public abstract class Base {
}
