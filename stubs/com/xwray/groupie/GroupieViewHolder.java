// Stand-in for Groupie's GroupieViewHolder (com.xwray.groupie, served only by JitPack, not here):
// a stand-in holding only what the app and the stand-in adapter call.
package com.xwray.groupie;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class GroupieViewHolder extends RecyclerView.ViewHolder {
    private Item item;
    private OnItemClickListener onItemClickListener;

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (onItemClickListener != null && item != null) {
                onItemClickListener.onItemClick(item, view);
            }
        }
    };

    public GroupieViewHolder(View rootView) {
        super(rootView);
    }

    /** Called by GroupAdapter before the item binds: a tap on the row goes to the adapter's listener. */
    public void bind(Item item, OnItemClickListener onItemClickListener) {
        this.item = item;
        this.onItemClickListener = onItemClickListener;
        if (onItemClickListener != null) {
            itemView.setOnClickListener(onClickListener);
        }
    }
}
