// Stand-in for XPopup's OnConfirmListener (com.github.li-xiaojun:XPopup, renamed).
package listener;

public interface ConfirmListener {
    void onConfirm();
}
