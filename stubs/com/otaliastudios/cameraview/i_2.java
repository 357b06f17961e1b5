// Stand-in for CameraView's PictureResult (com.otaliastudios:cameraview, R8 name): rotation, facing and the JPEG bytes.
package com.otaliastudios.cameraview;

import com.otaliastudios.cameraview.controls.Facing;

public final class i_2 {
    /** rotation in degrees */
    public final int a;
    public final Facing b;
    /** the JPEG */
    public final byte[] c;

    public i_2(int rotation, Facing facing, byte[] jpeg) {
        this.a = rotation;
        this.b = facing;
        this.c = jpeg;
    }
}
