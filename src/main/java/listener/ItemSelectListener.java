package listener;

/** Told which entry of a list dialog the user picked. */
public interface ItemSelectListener {
    void onSelect(int position, String text);
}
