package app.startup;

import result.SuccessListener;
import com.oblato.app.weight.dialog.CommonDialog;

public final class SuccessCallbackConsumer implements jd.b_2<Object> {

        public final SuccessListener callback;

        public SuccessCallbackConsumer(CommonDialog.Action.SuccessHandler callback) {
            this.callback = callback;
        }

        @Override
        public final void accept(Object it) throws Throwable {
            if (callback != null) {
                callback.onSuccess(null);
            }
        }
}
