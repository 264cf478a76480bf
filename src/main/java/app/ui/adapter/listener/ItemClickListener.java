package app.ui.adapter.listener;

/** A tap on a row: the item, its index in its section and its position in the whole list. */
public interface ItemClickListener<T> {
    void onItemClick(T item, int dataPosition, int layoutPosition);
}
