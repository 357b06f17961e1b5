// Stand-in for the app's LAME-based MP3 encoder (native LAME, renamed package): hands on to jump3r
// (de.sciss:jump3r), a Java port of LAME. Encodes 16-bit mono PCM at the given rate.
package encoder;

import de.sciss.jump3r.lowlevel.LameEncoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import javax.sound.sampled.AudioFormat;

public final class Mp3Encoder {
    /** true when the whole PCM file was written to mp3File */
    public static boolean encode(File pcmFile, File mp3File, int sampleRate) {
        LameEncoder encoder = new LameEncoder(new AudioFormat(sampleRate, 16, 1, true, false),
                LameEncoder.BITRATE_AUTO, LameEncoder.CHANNEL_MODE_MONO, LameEncoder.QUALITY_MIDDLE, false);
        try (InputStream in = new FileInputStream(pcmFile); OutputStream out = new FileOutputStream(mp3File)) {
            byte[] pcm = new byte[encoder.getPCMBufferSize()];
            byte[] mp3 = new byte[encoder.getMP3BufferSize()];
            int n;
            while ((n = in.read(pcm)) > 0) {
                out.write(mp3, 0, encoder.encodeBuffer(pcm, 0, n, mp3));
            }
            out.write(mp3, 0, encoder.encodeFinish(mp3));
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            encoder.close();
        }
    }
}
