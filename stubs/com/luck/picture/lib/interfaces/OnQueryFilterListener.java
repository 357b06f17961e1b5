// Stand-in for PictureSelector's OnQueryFilterListener (io.github.lucksiege:pictureselector).
package com.luck.picture.lib.interfaces;

public interface OnQueryFilterListener {
    /** true leaves the file out of the result. */
    boolean onFilter(String absolutePath);
}
