/*
 * Holds one list reference; the reference is final but the list stays mutable.
 */
package app.cashier.animation;

import java.util.ArrayList;

public final class PositionHolder {
    public final ArrayList items;

    public PositionHolder(ArrayList arrayList) {
        this.items = arrayList;
    }
}
