// Stand-in for the grid spacing decoration of PictureSelector (io.github.lucksiege:pictureselector) under the name the code uses.
package com.luck.picture.lib.decoration;

public class MyGridSpacingItemDecoration extends GridSpacingItemDecoration {
    public MyGridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        super(spanCount, spacing, includeEdge);
    }
}
