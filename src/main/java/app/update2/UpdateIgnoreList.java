/*
 * Keeps the version codes the user chose to skip in shared preferences under "ignoreVersions",
 * stored as the list's toString text. ignoreVersion reads the list through getIgnoreVersions,
 * appends the code only if it is absent, and writes the whole list back.
 */
package app.update2;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;

import me.hgj.mvvmhelper.base.KtxKt;

public final class UpdateIgnoreList {

    public static void ignoreVersion(final int versionCode) {
        final ArrayList ignoreVersions = getIgnoreVersions();
        if (ignoreVersions.contains(String.valueOf(versionCode))) {
            return;
        }
        ignoreVersions.add(String.valueOf(versionCode));
        KtxKt.getAppContext().getSharedPreferences("update_preference", Context.MODE_PRIVATE).edit().putString("ignoreVersions", ignoreVersions.toString()).apply();
    }

    public static ArrayList getIgnoreVersions() {
        final String string = KtxKt.getAppContext().getSharedPreferences("update_preference", Context.MODE_PRIVATE).getString("ignoreVersions", "");
        // When nothing is stored yet, or the stored text is empty, the result is an empty list.
        if (TextUtils.isEmpty(string)) {
            return new ArrayList<Object>();
        }
        // Strips the brackets and splits on commas, so "[12]" gives ["12"]. Copying into a new
        // ArrayList lets callers add to the fixed-size Arrays.asList result.
        return new ArrayList<Object>(Arrays.asList(string.replace("[", "").replace("]", "").split(",")));
    }
}
