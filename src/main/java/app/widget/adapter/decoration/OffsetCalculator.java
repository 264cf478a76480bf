package app.widget.adapter.decoration;

/**
 * Left and right offsets of a grid cell so that every column gets the same share of the gaps:
 * spacing is the gap between two columns, headerCount the rows before the grid.
 */
public class OffsetCalculator {
    public final int spacing;
    public final int headerCount;

    public OffsetCalculator(int spacing, int headerCount) {
        this.spacing = spacing;
        this.headerCount = headerCount;
    }

    /** {left, right} for the item at position in a grid of spanCount columns. */
    public int[] calculate(int position, int spanCount) {
        int column = position % spanCount;
        return new int[]{column * spacing / spanCount, spacing - (column + 1) * spacing / spanCount};
    }
}
