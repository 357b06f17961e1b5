// Stand-in for XPopup's OnSelectListener (com.github.li-xiaojun:XPopup, renamed): the index the user picked in a list popup.
package picker;

public interface PickerCallback {
    void onSelect(int index);
}
