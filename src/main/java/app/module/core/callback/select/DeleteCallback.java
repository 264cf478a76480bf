package app.module.core.callback.select;

/**
 * Told by the record adapters each time the set of checked rows changes.
 */
public interface DeleteCallback {
    void onSelectionChanged();
}
