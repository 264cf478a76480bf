/*
 * Sets RecyclerView item offsets for a grid. Horizontal gaps come from OffsetCalculator for the
 * item's position and the adapter's span count. Vertical gaps reuse the spanCount field as their
 * size and are placed according to drawFirstRow and drawLastRow. Adapter positions are shifted by
 * the adapter's header count before any lookup.
 */
package app.util;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.BaseItemAdapter;
import app.ui.adapter.BaseListAdapter;
import app.widget.adapter.decoration.OffsetCalculator;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public BaseItemAdapter adapter;
    public boolean drawFirstRow;
    public Paint dividerPaint;
    public final OffsetCalculator offsetCalculator;
    public int spanCount = 1;
    public int dividerColor = Color.parseColor("#dddddd");
    public boolean drawLastRow = true;
    /** Space at the outer edges of the grid; the callers set 0. */
    public int edgeSpacing;

    public GridSpacingDecoration(BaseListAdapter adapter, int spanCount, int headerCount) {
        this.adapter = adapter;
        this.spanCount = spanCount;
        this.offsetCalculator = new OffsetCalculator(spanCount, headerCount);
        this.dividerPaint = new Paint();
        this.dividerPaint.setColor(this.dividerColor);
    }

    /**
     * Keeps the field and the paint in step and returns this for chaining.
     */
    public GridSpacingDecoration setDividerColor(int color) {
        this.dividerColor = color;
        this.dividerPaint.setColor(color);
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int offsetBottom;
        // Converts the adapter position to an item index; header rows become negative and receive
        // no offset.
        int itemPosition = parent.getChildAdapterPosition(view) - this.adapter.headerCount;
        if (this.adapter.getItemCount() == 0 || this.adapter.getItem(itemPosition) == null || itemPosition < 0 || itemPosition >= this.adapter.getItemCount()) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int[] offset = this.offsetCalculator.calculate(itemPosition, this.adapter.spanCount());
        int offsetLeft = offset[0];
        int offsetRight = offset[1];
        int offsetTop = this.drawFirstRow ? this.spanCount : 0;
        if (this.drawFirstRow) {
            // With drawFirstRow, every item gets a top gap and only last-row items get a bottom
            // gap; otherwise there is no top gap, and rows other than the last get a bottom gap
            // when drawLastRow is set.
            offsetBottom = isNotInLastRow(itemPosition) ? 0 : this.spanCount;
        } else {
            offsetBottom = (this.drawLastRow && isNotInLastRow(itemPosition)) ? this.spanCount : 0;
        }
        outRect.set(offsetLeft, offsetTop, offsetRight, offsetBottom);
    }

    public boolean isNotInLastRow(int position) {
        int spans = this.adapter.spanCount();
        if (spans == 1) {
            return position < this.adapter.getItemCount() - 1;
        }
        // Rounds the last index down to the start of its row. Example: 8 items in 3 spans gives 7
        // - 7 % 3 = 6, so positions 6 and 7 form the last row.
        return position < (this.adapter.getItemCount() - 1) - ((this.adapter.getItemCount() - 1) % spans);
    }

    public GridSpacingDecoration(BaseItemAdapter adapter, int spanCount, int headerCount) {
        this.adapter = adapter;
        this.spanCount = spanCount;
        this.offsetCalculator = new OffsetCalculator(spanCount, headerCount);
        this.dividerPaint = new Paint();
        this.dividerPaint.setColor(this.dividerColor);
    }
}
