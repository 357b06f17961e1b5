// Stand-in for XPopup's PopupInfo (com.github.li-xiaojun:XPopup, renamed), the settings a popup is shown with.
package popup;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupConfig {
    public Boolean a = true;        // dismiss on back press
    public Boolean b = true;        // dismiss on touch outside
    public Boolean c = true;        // dismiss after a list item is picked
    public Boolean d = true;        // shadow behind the popup
    public View e;                  // anchor view (part-shadow popups)
    public PopupAnimation f;
    public int h;                   // max height, 0 = none
    public float i = 15;            // corner radius
    public XPopupCallback l;
    public Boolean n = true;        // popup covers the status bar
    public boolean p = true;        // drag to dismiss
    public boolean q;               // request focus
    public boolean r;               // destroy on dismiss
}
