package picker;

/** Told the position picked in a bottom list. */
public interface PickerCallback {
    void onSelect(int index);
}
