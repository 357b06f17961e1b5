// Stand-in for the app's missing album query filter (filter.MediaQueryFilter): leaves out files that are missing or empty.
package filter;

import com.luck.picture.lib.interfaces.OnQueryFilterListener;

import java.io.File;

public final class MediaQueryFilter implements OnQueryFilterListener {
    @Override
    public boolean onFilter(String absolutePath) {
        File file = new File(absolutePath);
        return !file.isFile() || file.length() == 0;
    }
}
