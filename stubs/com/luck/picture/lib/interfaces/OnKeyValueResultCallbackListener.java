// Stand-in for PictureSelector's OnKeyValueResultCallbackListener (io.github.lucksiege:pictureselector).
package com.luck.picture.lib.interfaces;

public interface OnKeyValueResultCallbackListener {
    /** key: the source; value: the result path, or null on failure. */
    void onCallback(String key, String value);
}
