// Stand-in for CameraView's PictureFormat (com.otaliastudios:cameraview).
package com.otaliastudios.cameraview.controls;

public enum PictureFormat {
    JPEG
}
