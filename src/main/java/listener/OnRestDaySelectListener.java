package listener;

/** Told the start and end rest days picked, by position and by name. */
public interface OnRestDaySelectListener {
    void onSelect(int startIndex, int endIndex, String startName, String endName);
}
