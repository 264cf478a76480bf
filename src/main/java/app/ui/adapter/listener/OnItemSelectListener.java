package app.ui.adapter.listener;

public interface OnItemSelectListener {
    void onSelected(Object item, int position, int extra);
}
