// Stand-in for Groupie's NestedGroup (com.xwray.groupie, served only by JitPack, not here): the
// common part of the stand-in Section and ExpandableGroup.
package com.xwray.groupie;

/** A group of groups: its items are its groups' items in order; a change in any of them is passed up. */
public abstract class NestedGroup implements Group, GroupDataObserver {
    private GroupDataObserver parentDataObserver;

    public abstract Group getGroup(int position);

    public abstract int getGroupCount();

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            count += getGroup(i).getItemCount();
        }
        return count;
    }

    @Override
    public Item getItem(int position) {
        int previous = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            Group group = getGroup(i);
            int size = group.getItemCount();
            if (position < previous + size) {
                return group.getItem(position - previous);
            }
            previous += size;
        }
        throw new IndexOutOfBoundsException("Wanted item at " + position + " but there are only " + previous + " items");
    }

    @Override
    public int getPosition(Item item) {
        int previous = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            Group group = getGroup(i);
            int position = group.getPosition(item);
            if (position >= 0) {
                return previous + position;
            }
            previous += group.getItemCount();
        }
        return -1;
    }

    @Override
    public void registerGroupDataObserver(GroupDataObserver groupDataObserver) {
        parentDataObserver = groupDataObserver;
    }

    @Override
    public void unregisterGroupDataObserver(GroupDataObserver groupDataObserver) {
        if (parentDataObserver == groupDataObserver) {
            parentDataObserver = null;
        }
    }

    @Override
    public void onChanged(Group group) {
        notifyChanged();
    }

    public void notifyChanged() {
        if (parentDataObserver != null) {
            parentDataObserver.onChanged(this);
        }
    }
}
