/*
 * Groupie list item that renders one social post and takes its id from the post. Its span is half
 * the total, rounded down by integer division, so a total of 3 spans gives 1.
 */
package app.social.item

import app.common.model.RankingState
import app.common.model.SocialEntity
import app.ui.load as loadImage
import app.ui.setVisible
import com.ralvilia.ufcmma.R
import com.bumptech.glide.request.RequestOptions
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import kotlinx.android.synthetic.main.item_social_post.view.*

data class SocialItem(val post: SocialEntity) : Item() {

  override fun getLayout(): Int = R.layout.item_social_post

  override fun getId(): Long = post.id

  // Each post takes half of the row.
  override fun getSpanSize(totalSpanSize: Int, position: Int): Int = totalSpanSize / 2

  override fun bind(viewHolder: GroupieViewHolder, position: Int) {
    val view = viewHolder.itemView

    // Views are filled only when the post's socialTypeEntity is RankingEmpty. Any other value
    // leaves the row's views untouched.
    if (post.socialTypeEntity is RankingState.RankingEmpty) {
      view.title.text = "@${post.username}"
      view.body.text = post.description
      // Centre-crop options are passed to the image load along with the light placeholder
      // drawable.
      view.media.loadImage(post.imageUrl, RequestOptions.centerCropTransform(),
          R.drawable.bg_image_placeholder_light)
      view.playIcon.setVisible(post.isVideo)
    }
  }
}
