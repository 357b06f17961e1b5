/*
 * Empty-state page for LoadSir, drawn from the layout_empty_callback layout.
 */
package com.oblato.app.weight.loadCallBack

import com.oblato.R
import com.kingja.loadsir.callback.Callback

class EmptyCallback : Callback() {

    override fun onCreateView(): Int {
        return R.layout.layout_empty_callback
    }
}
