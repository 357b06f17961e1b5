// Stand-in for CameraView's SizeSelector (com.otaliastudios:cameraview, R8 name).
package db;

import java.util.List;

public interface c_2 {
    List<b_2> a(List<b_2> supported);
}
