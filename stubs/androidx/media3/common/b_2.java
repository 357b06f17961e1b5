// Stand-in for an R8-merged lambda class (the app's shrunk build): here the click callbacks of the labels the login
// screen adds to the one-tap authorisation page, which the OneLogin stand-in does not show, so a click does nothing.
package androidx.media3.common;

import android.content.Context;

import com.geetest.onelogin.listener.CustomInterface;

public final class b_2 implements CustomInterface {
    public final int which;

    public b_2(int which) {
        this.which = which;
    }

    @Override
    public void onClick(Context context) {
    }
}
