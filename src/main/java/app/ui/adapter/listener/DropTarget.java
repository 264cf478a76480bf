package app.ui.adapter.listener;

/** A long press on a row: the item, its index in its section and its position in the whole list. */
public interface DropTarget {
    boolean onDrop(Object data, int dataPosition, int layoutPosition);
}
