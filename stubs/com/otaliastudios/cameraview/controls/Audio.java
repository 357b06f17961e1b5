// Stand-in for CameraView's Audio (com.otaliastudios:cameraview).
package com.otaliastudios.cameraview.controls;

public enum Audio {
    OFF, ON
}
