/*
 * Error-state page for LoadSir, drawn from the layout_error_callback layout.
 */
package com.oblato.app.weight.loadCallBack

import com.oblato.R
import com.kingja.loadsir.callback.Callback

class ErrorCallback : Callback() {

    override fun onCreateView(): Int {
        return R.layout.layout_error_callback
    }
}
