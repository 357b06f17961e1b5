// Stand-in for XPopup's SimpleCallback (com.github.li-xiaojun:XPopup, renamed): a callback that does nothing.
package callback;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class DefaultPopupListener implements XPopupCallback {
    @Override
    public void onShow(BasePopupView popupView) {
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
    }
}
