// Stand-in for XPopup's OnCancelListener (com.github.li-xiaojun:XPopup, renamed).
package listener;

public interface CancelListener {
    void onCancel();
}
