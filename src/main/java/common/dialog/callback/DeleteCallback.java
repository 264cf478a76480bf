package common.dialog.callback;

/** Told when a record deletion has finished. */
public interface DeleteCallback {
    void onDelete();
}
