// Stand-in for Groupie's Group (com.xwray.groupie, served only by JitPack, not here): a stand-in
// holding only what the app calls.
package com.xwray.groupie;

/** A run of items in the adapter: one Item, or a Section / ExpandableGroup of further groups. */
public interface Group {
    int getItemCount();

    Item getItem(int position);

    /** Position of the item within this group, or -1 when the group does not hold it. */
    int getPosition(Item item);

    void registerGroupDataObserver(GroupDataObserver groupDataObserver);

    void unregisterGroupDataObserver(GroupDataObserver groupDataObserver);
}
