package com.valmeza.etas.callback;

import com.valmeza.etas.IfaaCommon;

public interface IfaaHttpCallback {
    void onCompeleted(int responseCode, String responseData, IfaaCommon.IFAAProcess ifaaProcess);
}
