// Stand-in for Groupie's OnItemClickListener (com.xwray.groupie, served only by JitPack, not here).
package com.xwray.groupie;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(Item item, View view);
}
