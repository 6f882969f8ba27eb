/*
 * Glide transformation that cuts a fixed-proportion region from the top-left corner of each
 * bitmap; every instance counts as equal and shares one cache key.
 */
package app.ui.common

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.nio.charset.Charset
import java.security.MessageDigest

class CropTransformation : BitmapTransformation() {

    private val className: String = CropTransformation::class.java.name
    private val classNameBytes: ByteArray = className.toByteArray(Charset.forName("UTF-8"))
    /**
     * The output size is a share of the source size, found by dividing outputWidth by aspectWidth
     * and outputHeight by aspectHeight.
     */
    private val outputWidth: Float = 413f
    private val outputHeight: Float = 610f
    private val aspectWidth: Float = 413f
    private val aspectHeight: Float = 1334f

    /**
     * The key holds only the class name, in line with equals and hashCode, so Glide can reuse
     * cached results across instances.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(classNameBytes)
    }

    protected override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val originalWidth = toTransform.width.toFloat()
        val originalHeight = toTransform.height.toFloat()

        // the crop starts at the top-left corner of the source
        val outputX2 = 0f / aspectWidth * originalWidth
        val outputY2 = 0f / aspectHeight * originalHeight

        // The width stays the full source width because 413/413 is 1; the height is 610/1334 of
        // the source, so a 1000x2000 bitmap comes out 1000x914 after truncation.
        return Bitmap.createBitmap(
            /* source = */ toTransform,
            /* x = */ outputX2.toInt(),
            /* y = */ outputY2.toInt(),
            /* width = */ (outputWidth / aspectWidth * originalWidth).toInt(),
            /* height = */ (outputHeight / aspectHeight * originalHeight).toInt()
        )
    }

    override fun equals(other: Any?): Boolean {
        return other is CropTransformation
    }

    override fun hashCode(): Int {
        return className.hashCode()
    }
}
