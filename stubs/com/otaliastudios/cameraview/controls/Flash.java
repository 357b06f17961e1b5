// Stand-in for CameraView's Flash (com.otaliastudios:cameraview).
package com.otaliastudios.cameraview.controls;

public enum Flash {
    OFF, ON, AUTO, TORCH
}
