package app.listener;

/** Receiver of a loaded project list; it declares no members. */
public interface OnLeftListener {
}
