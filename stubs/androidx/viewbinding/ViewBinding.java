// Stand-in for androidx.viewbinding:viewbinding (not served on Maven Central): a generated view binding.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
