/*
 * Loading page for LoadSir; onReloadEvent returns true, so taps on it are consumed and never start
 * a reload.
 */
package com.oblato.app.weight.loadCallBack

import android.content.Context
import android.view.View

import com.oblato.R
import com.kingja.loadsir.callback.Callback

class LoadingCallback : Callback() {

    override fun onCreateView(): Int {
        return R.layout.layout_loading_callback
    }

    override fun onReloadEvent(context: Context?, view: View?): Boolean {
        return true
    }

}
