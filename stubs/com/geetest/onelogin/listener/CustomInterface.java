// Stand-in for the OneLogin SDK's click callback of a view added to the authorisation page (vendor AAR, not served).
package com.geetest.onelogin.listener;

import android.content.Context;

public interface CustomInterface {
    void onClick(Context context);
}
