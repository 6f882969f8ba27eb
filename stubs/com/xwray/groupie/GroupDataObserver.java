// Stand-in for Groupie's GroupDataObserver (com.xwray.groupie, served only by JitPack, not here):
// a stand-in holding only what the app's groups need.
package com.xwray.groupie;

/** Told when a group's content changed; a nested group passes it on, the adapter redraws. */
public interface GroupDataObserver {
    void onChanged(Group group);
}
