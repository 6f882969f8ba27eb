// Stand-in for Groupie's GroupAdapter (com.xwray.groupie, served only by JitPack, not here): a
// stand-in holding only what the app calls.
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * A RecyclerView adapter over a list of groups: its rows are the groups' items in order, each
 * inflated from the item's layout and bound by the item. A change in a group redraws that group's
 * rows only (as Groupie's own adapter tells the list of the changed range), so the rows of the
 * other groups are not bound again.
 */
public class GroupAdapter<VH extends GroupieViewHolder> extends RecyclerView.Adapter<VH> implements GroupDataObserver {
    private final List<Group> groups = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private int spanCount = 1;
    private Item lastItemForViewTypeLookup;
    /** Each group's item count as the list last heard of it. */
    private final IdentityHashMap<Group, Integer> counts = new IdentityHashMap<>();

    private final GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            return getItem(position).getSpanSize(spanCount, position);
        }
    };

    /** For a GridLayoutManager of getSpanCount() columns: each row takes its item's span size. */
    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return spanSizeLookup;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void add(Group group) {
        group.registerGroupDataObserver(this);
        groups.add(group);
        counts.put(group, group.getItemCount());
        notifyDataSetChanged();
    }

    /** Replaces all groups with these. */
    public void update(Collection<? extends Group> newGroups) {
        for (Group group : groups) {
            group.unregisterGroupDataObserver(this);
        }
        groups.clear();
        for (Group group : newGroups) {
            group.registerGroupDataObserver(this);
        }
        groups.addAll(newGroups);
        counts.clear();
        for (Group group : groups) {
            counts.put(group, group.getItemCount());
        }
        notifyDataSetChanged();
    }

    public Item getItem(int position) {
        int previous = 0;
        for (Group group : groups) {
            int size = group.getItemCount();
            if (position < previous + size) {
                return group.getItem(position - previous);
            }
            previous += size;
        }
        throw new IndexOutOfBoundsException("Requested position " + position + " in group adapter but there are only " + previous + " items");
    }

    /** The top-level group that holds the item. */
    public Group getGroup(Item contentItem) {
        for (Group group : groups) {
            if (group.getPosition(contentItem) >= 0) {
                return group;
            }
        }
        throw new IndexOutOfBoundsException("Item is not present in adapter or in any group");
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group group : groups) {
            count += group.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        lastItemForViewTypeLookup = getItem(position);
        return lastItemForViewTypeLookup.getViewType();
    }

    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        Item item = lastItemForViewTypeLookup;
        if (item == null || item.getViewType() != viewType) {
            item = null;
            for (int i = 0; i < getItemCount() && item == null; i++) {
                if (getItem(i).getViewType() == viewType) {
                    item = getItem(i);
                }
            }
            if (item == null) {
                throw new IllegalStateException("Could not find model for view type: " + viewType);
            }
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(item.getLayout(), parent, false);
        return (VH) item.createViewHolder(itemView);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(VH holder, int position) {
        Item item = getItem(position);
        holder.bind(item, onItemClickListener);
        item.bind(holder, position);
    }

    @Override
    public void onChanged(Group group) {
        Integer known = counts.get(group);
        if (known == null) {
            notifyDataSetChanged();
            return;
        }
        int start = 0;
        for (Group before : groups) {
            if (before == group) {
                break;
            }
            start += counts.get(before);
        }
        int now = group.getItemCount();
        counts.put(group, now);
        notifyItemRangeChanged(start, Math.min(known, now));
        if (now > known) {
            notifyItemRangeInserted(start + known, now - known);
        } else if (now < known) {
            notifyItemRangeRemoved(start + now, known - now);
        }
    }
}
