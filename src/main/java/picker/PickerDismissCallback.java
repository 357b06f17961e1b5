package picker;

/** Dismiss callback of the city picker; it declares no members. */
public interface PickerDismissCallback {
}
