// Stand-in for Luban's rename listener (top.zibin:Luban): names a compressed file after its source path.
package image.compress;

public interface CompressNameGenerator {
    String generateFileName(String filePath);
}
