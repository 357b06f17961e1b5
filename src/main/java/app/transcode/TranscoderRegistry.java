/*
 * Keeps registered transcoders as source-to-target class entries and answers which target classes
 * a given source type can be turned into for a requested type. A direct assignment short-circuits
 * the lookup; otherwise every entry is checked in list order.
 */
package app.transcode;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class TranscoderRegistry {
    /**
     * Raw list of Entry objects, read under the instance lock in findTranscodeTypes.
     */
    public final ArrayList entries = new ArrayList();

    public static final class Entry<Z, R> {
        public final Class<Z> sourceClass;
        public final Class<R> transcodedClass;
        public final ResourceTranscoder<Z, R> transcoder;

        public Entry(@NonNull Class<Z> srcClass, @NonNull Class<R> destClass, @NonNull ResourceTranscoder<Z, R> transcoder) {
            this.sourceClass = srcClass;
            this.transcodedClass = destClass;
            this.transcoder = transcoder;
        }
    }

    @NonNull
    public final synchronized ArrayList findTranscodeTypes(@NonNull Class sourceClass, @NonNull Class transcodedClass) {
        ArrayList result = new ArrayList();
        // If the source already is the requested type, only that type is returned and the entries
        // are not consulted; for example, asking for Object from Bitmap yields just Object.
        if (transcodedClass.isAssignableFrom(sourceClass)) {
            result.add(transcodedClass);
            return result;
        }
        for (Entry<?, ?> entry : (ArrayList<Entry<?, ?>>) this.entries) {
            // An entry matches when its source is a supertype of the given source and its target
            // is a subtype of the requested type; for example, a Drawable-to-byte[] entry matches
            // a BitmapDrawable source asking for byte[].
            boolean sourceMatch = entry.sourceClass.isAssignableFrom(sourceClass);
            boolean transcodedMatch = transcodedClass.isAssignableFrom(entry.transcodedClass);
            boolean matches = sourceMatch && transcodedMatch;
            // The contains check keeps each target class once, even when several entries produce
            // it, and keeps the order of first appearance.
            if (matches && !result.contains(entry.transcodedClass)) {
                result.add(entry.transcodedClass);
            }
        }
        return result;
    }
}
