// Stand-in for CameraView's VideoResult (com.otaliastudios:cameraview, R8 name): the file recorded into.
package com.otaliastudios.cameraview;

import java.io.File;

public final class j {
    public final File a;

    public j(File file) {
        this.a = file;
    }
}
