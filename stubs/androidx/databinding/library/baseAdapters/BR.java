// Stand-in for the BR class of androidx.databinding:databinding-adapters: _all is its only id here.
package androidx.databinding.library.baseAdapters;

public class BR {
    public static final int _all = 0;
}
