// Stand-in for LoadSir's SuccessCallback (com.kingja.loadsir:loadsir): the state that shows the content itself.
package com.kingja.loadsir.callback;

public class SuccessCallback extends Callback {
    @Override
    protected int onCreateView() {
        return 0;
    }
}
