// Stand-in for PictureSelector's PictureConfig request codes (io.github.lucksiege:pictureselector).
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int CHOOSE_REQUEST = 188;
    public static final int REQUEST_CAMERA = 909;
}
