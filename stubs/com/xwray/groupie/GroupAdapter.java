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
 * inflated from the item's layout and bound by the item. A change in a group redraws only the rows
 * of that group whose item changed (as Groupie's own adapter tells the list of the changed rows), so
 * an unchanged row, a section's header or another group's row, is not bound again.
 */
public class GroupAdapter<VH extends GroupieViewHolder> extends RecyclerView.Adapter<VH> implements GroupDataObserver {
    private final List<Group> groups = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private int spanCount = 1;
    private Item lastItemForViewTypeLookup;
    /** Each group's items as the list last heard of them. */
    private final IdentityHashMap<Group, List<Item>> shown = new IdentityHashMap<>();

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
        shown.put(group, itemsOf(group));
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
        shown.clear();
        for (Group group : groups) {
            shown.put(group, itemsOf(group));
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

    private static List<Item> itemsOf(Group group) {
        List<Item> items = new ArrayList<>();
        for (int i = 0; i < group.getItemCount(); i++) {
            items.add(group.getItem(i));
        }
        return items;
    }

    @Override
    public void onChanged(Group group) {
        List<Item> known = shown.get(group);
        if (known == null) {
            notifyDataSetChanged();
            return;
        }
        int start = 0;
        for (Group before : groups) {
            if (before == group) {
                break;
            }
            start += shown.get(before).size();
        }
        List<Item> now = itemsOf(group);
        shown.put(group, now);
        // The rows before and after the change hold the same items: only those between changed.
        int same = 0;
        while (same < known.size() && same < now.size() && known.get(same) == now.get(same)) {
            same++;
        }
        int sameAfter = 0;
        while (sameAfter < known.size() - same && sameAfter < now.size() - same
                && known.get(known.size() - 1 - sameAfter) == now.get(now.size() - 1 - sameAfter)) {
            sameAfter++;
        }
        int oldCount = known.size() - same - sameAfter;
        int newCount = now.size() - same - sameAfter;
        notifyItemRangeChanged(start + same, Math.min(oldCount, newCount));
        if (newCount > oldCount) {
            notifyItemRangeInserted(start + same + oldCount, newCount - oldCount);
        } else if (newCount < oldCount) {
            notifyItemRangeRemoved(start + same + newCount, oldCount - newCount);
        }
    }
}
