/*
 * Binds a header row for a favourite fighter. The headshot and flag images load through the shared
 * image loader, each with a placeholder, and the full name and a title string fill two text views.
 * The view background is rebuilt on every bind. When the fighter has a colour, the rounded shape
 * is drawn into a bitmap and recoloured with a horizontal gradient; otherwise the shape itself
 * becomes the background.
 */
package app.ui.header

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import app.common.model.AthleteEntity
import app.ui.load as loadWithOptions
import com.ralvilia.ufcmma.R
import com.bumptech.glide.request.RequestOptions
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

/**
 * title must be a string resource id, because bind resolves it with getString.
 */
data class FavouriteFighterHeaderItem(
    private val fighter: AthleteEntity,
    @StringRes
    private val title: Int
) : Item() {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        with(viewHolder.itemView) {
            findViewById<ImageView>(R.id.fighterImage).loadWithOptions(
                options = RequestOptions.circleCropTransform(),
                url = fighter.headshotUrl,
                placeholderResId = R.drawable.ic_profile
            )
            findViewById<ImageView>(R.id.flagFighter).loadWithOptions(
                options = RequestOptions.centerCropTransform(),
                url = fighter.flagUrl,
                placeholderResId = R.drawable.bg_flag_placeholder
            )
            findViewById<TextView>(R.id.headerFighter).text = "${fighter.firstName} ${fighter.lastName}"
            findViewById<TextView>(R.id.headerTitle).text = context.getString(title)

            // Paints the rounded header shape with a gradient from the fighter's colour to grey
            val topCorners = context.getDrawable(R.drawable.bg_top_corners)
            // A blank colour leaves the view with the plain rounded shape and no gradient.
            background = if (fighter.color.isNotBlank()) {
                // The bitmap is 375 by 88 dp scaled by screen density, so at density 2.0 it is 750
                // by 176 pixels.
                val density = context.resources.displayMetrics.density
                val bitmap = Bitmap.createBitmap(
                    (375 * density).toInt(),
                    (88 * density).toInt(),
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                // The shape is stretched to the full bitmap before drawing, so its corners sit on
                // the bitmap's edges.
                topCorners!!.setBounds(0, 0, canvas.width, canvas.height)
                topCorners.draw(canvas)
                val width = bitmap.width
                val tinted = Bitmap.createBitmap(width, bitmap.height, Bitmap.Config.ARGB_8888)
                val tintedCanvas = Canvas(tinted)
                tintedCanvas.drawBitmap(bitmap, 0f, 0f, null)
                val paint = Paint()
                // The gradient runs left to right across the bitmap width, and CLAMP holds the end
                // colours past it. Color.parseColor throws on a non-blank string it cannot parse,
                // so fighter.color must be a valid colour string.
                paint.shader = LinearGradient(
                    0f,
                    0f,
                    width.toFloat(),
                    0f,
                    Color.parseColor(fighter.color),
                    Color.parseColor("#546E7A"),
                    Shader.TileMode.CLAMP
                )
                // SRC_IN keeps the gradient only where the shape already has pixels, using their
                // alpha, so transparent corners stay transparent.
                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                tintedCanvas.drawRect(0f, 0f, width.toFloat(), width.toFloat(), paint)
                BitmapDrawable(context.resources, tinted)
            } else topCorners
        }
    }

    override fun getLayout(): Int = R.layout.item_favourite_fighter_header

    override fun getId(): Long = fighter.id
}
