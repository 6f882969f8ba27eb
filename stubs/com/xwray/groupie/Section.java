// Stand-in for Groupie's Section (com.xwray.groupie, served only by JitPack, not here): a stand-in
// holding only what the app calls.
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * An optional header, a body of groups and an optional footer. With hideWhenEmpty set, the header
 * and footer show only while the body holds at least one item.
 */
public class Section extends NestedGroup {
    private Group header;
    private Group footer;
    private final List<Group> children = new ArrayList<>();
    private boolean hideWhenEmpty = false;

    public Section() {
    }

    public void add(Group group) {
        group.registerGroupDataObserver(this);
        children.add(group);
        // Reports a change to the whole section, unlike Groupie, which reports only the range of
        // items inserted.
        notifyChanged();
    }

    public void addAll(Collection<? extends Group> groups) {
        for (Group group : groups) {
            group.registerGroupDataObserver(this);
        }
        children.addAll(groups);
        notifyChanged();
    }

    /** Replaces the body with these groups; header and footer stay. */
    public void update(Collection<? extends Group> newBodyGroups) {
        for (Group group : children) {
            group.unregisterGroupDataObserver(this);
        }
        children.clear();
        // The new body reaches the parent as one change to the whole section, unlike Groupie,
        // which diffs the old and new bodies and reports each insertion, removal, move and change.
        addAll(newBodyGroups);
    }

    public void setHeader(Group header) {
        if (this.header != null) {
            this.header.unregisterGroupDataObserver(this);
        }
        this.header = header;
        header.registerGroupDataObserver(this);
        notifyChanged();
    }

    public void setFooter(Group footer) {
        if (this.footer != null) {
            this.footer.unregisterGroupDataObserver(this);
        }
        this.footer = footer;
        footer.registerGroupDataObserver(this);
        notifyChanged();
    }

    public void setHideWhenEmpty(boolean hide) {
        if (hideWhenEmpty == hide) {
            return;
        }
        hideWhenEmpty = hide;
        notifyChanged();
    }

    private boolean isHeaderAndFooterShown() {
        if (!hideWhenEmpty) {
            return true;
        }
        for (Group group : children) {
            if (group.getItemCount() > 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getGroupCount() {
        boolean shown = isHeaderAndFooterShown();
        int count = children.size();
        if (header != null && shown) {
            count++;
        }
        if (footer != null && shown) {
            count++;
        }
        return count;
    }

    @Override
    public Group getGroup(int position) {
        boolean shown = isHeaderAndFooterShown();
        if (header != null && shown) {
            if (position == 0) {
                return header;
            }
            position--;
        }
        if (position < children.size()) {
            return children.get(position);
        }
        if (footer != null && shown && position == children.size()) {
            return footer;
        }
        throw new IndexOutOfBoundsException("Wanted group at " + position + " but there are only " + getGroupCount() + " groups");
    }
}
