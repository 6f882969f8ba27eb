// Stand-in for Groupie's Item (com.xwray.groupie, served only by JitPack, not here): a stand-in
// holding only what the app's items override or call.
package com.xwray.groupie;

import android.view.View;
import java.util.concurrent.atomic.AtomicLong;

/** One row: a Group of size 1 that names its layout and binds its view holder. */
public abstract class Item<VH extends GroupieViewHolder> implements Group {
    private static final AtomicLong ID_COUNTER = new AtomicLong(0);
    private final long id;

    public Item() {
        id = ID_COUNTER.decrementAndGet();
    }

    public abstract int getLayout();

    public abstract void bind(VH viewHolder, int position);

    @SuppressWarnings("unchecked")
    public VH createViewHolder(View itemView) {
        return (VH) new GroupieViewHolder(itemView);
    }

    /** Columns this row takes in a GridLayoutManager of spanCount columns: the whole row unless overridden. */
    public int getSpanSize(int spanCount, int position) {
        return spanCount;
    }

    public int getViewType() {
        return getLayout();
    }

    public long getId() {
        return id;
    }

    public boolean isSameAs(Item<?> other) {
        return getViewType() == other.getViewType() && getId() == other.getId();
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public Item getItem(int position) {
        if (position != 0) {
            throw new IndexOutOfBoundsException("Wanted item at position " + position + " but an Item is a Group of size 1");
        }
        return this;
    }

    @Override
    public int getPosition(Item item) {
        return item == this ? 0 : -1;
    }

    @Override
    public void registerGroupDataObserver(GroupDataObserver groupDataObserver) {
    }

    @Override
    public void unregisterGroupDataObserver(GroupDataObserver groupDataObserver) {
    }
}
