package app.ui.adapter.listener;

/** A row's tap, told as a selection. */
public interface OnItemSelectListener extends ItemClickListener<Object> {
    void onSelected(Object item, int position, int extra);

    @Override
    default void onItemClick(Object item, int dataPosition, int layoutPosition) {
        onSelected(item, dataPosition, layoutPosition);
    }
}
