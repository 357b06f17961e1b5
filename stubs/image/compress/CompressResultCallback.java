// Stand-in for Luban's compress listener (top.zibin:Luban, renamed): start, the compressed file for a source, or its failure.
package image.compress;

import java.io.File;

public interface CompressResultCallback {
    void onStart();

    void onSuccess(File file, String source);

    void onError(String source);
}
