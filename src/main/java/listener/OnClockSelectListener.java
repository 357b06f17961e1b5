package listener;

/** Told the start and end positions picked on the clock-time wheels. */
public interface OnClockSelectListener {
    void onSelect(int startIndex, int endIndex);
}
