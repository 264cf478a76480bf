/*
 * Progress, cancel and clear callbacks, plus a label supplier.
 */
package app.measure.listener;

public interface StatusListener {

    void onProgress(int progress);

    String getLabel();

    void onCancel();

    void clear();
}
