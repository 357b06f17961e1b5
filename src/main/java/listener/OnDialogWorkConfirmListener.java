package listener;

/** Told when the user confirms a work dialog, or takes one of its other actions. */
public interface OnDialogWorkConfirmListener {
    void onConfirm();

    void onAction(int from);
}
