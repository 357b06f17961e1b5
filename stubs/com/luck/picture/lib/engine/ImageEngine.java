// Stand-in for PictureSelector's ImageEngine (io.github.lucksiege:pictureselector); the stand-in picker is the system's, which shows its own thumbnails.
package com.luck.picture.lib.engine;

public interface ImageEngine {
}
