package app.listener;

/** Receiver of a loaded city list; it declares no members. */
public interface OnCityListListener {
}
