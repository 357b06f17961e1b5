// Stand-in for CameraX's ImageAnalysis (androidx.camera:camera-core): only its Analyzer callback is used.
package androidx.camera.core;

public final class ImageAnalysis {
    public interface Analyzer {
        void analyze(ImageProxy image);
    }
}
