/*
 * Sets the margins of each cell in the album grid. Gallery cells and photo cells get three margin
 * values from ImageLoader.setMargins, chosen by the item's type and by whether its adapter
 * position is even or odd. Items of any other type get no margins here.
 */
package app.album.decoration

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.Item as AdapterItem
import app.galleries.item.GalleriesItem
import app.galleries.item.PhotoItem
import app.ui.base.GroupItemDecoration
import app.ui.ImageLoader

class AlbumItemDecoration : GroupItemDecoration() {

    override fun applyMargins(view: View, parent: RecyclerView, position:Int, item: AdapterItem<*>, param: AdapterItem<*>?, callback: AdapterItem<*>?, halfGridMargin: Int, marginSize : Int) {
        if (item is GalleriesItem) {
            // Even gallery positions put halfGridMargin first and last, and position 0 gets 0 in
            // the middle. Integer division halves the value, so with 16 the results are (16, 0,
            // 16) at 0, (16, 16, 8) at 2 and (8, 16, 16) at odd positions.
            if (position % 2 == 0) {
                if (position == 0) {
                    ImageLoader.setMargins(view, halfGridMargin, 0, halfGridMargin)
                } else {
                    ImageLoader.setMargins(view, halfGridMargin, halfGridMargin, halfGridMargin/2)
                }
            } else {
                ImageLoader.setMargins(view, halfGridMargin/2, halfGridMargin, halfGridMargin)
            }
        } else {
            if (item is PhotoItem) {
                // Photo cells reverse the parity rule: even positions get the halved value first
                // and odd positions get it last.
                if (position % 2 == 0) {
                    ImageLoader.setMargins(view, halfGridMargin/2, halfGridMargin, halfGridMargin)
                } else {
                    ImageLoader.setMargins(view, halfGridMargin, halfGridMargin, halfGridMargin/2)
                }
            }
        }
    }
}
