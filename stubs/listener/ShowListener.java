// Stand-in for the show callback of XPopup's popups (com.github.li-xiaojun:XPopup, renamed).
package listener;

public interface ShowListener {
    void a();
}
