// Stand-in for Groupie's ExpandableItem (com.xwray.groupie, served only by JitPack, not here).
package com.xwray.groupie;

/** The head item of an ExpandableGroup; the group hands itself over when it is made. */
public interface ExpandableItem {
    void setExpandableGroup(ExpandableGroup onToggleListener);
}
