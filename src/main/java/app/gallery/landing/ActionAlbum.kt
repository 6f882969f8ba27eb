/*
 * Describes a navigation to the album screen that carries one gallery id under the "galleryId"
 * key. Two instances are equal, and hash the same, exactly when their ids match.
 */
package app.gallery.landing

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvilia.ufcmma.R

class ActionAlbum(val galleryId: Long) : NavDirections {
	override fun getArguments(): Bundle {
		val result = Bundle()
		result.putLong("galleryId", this.galleryId)
		return result
	}
	override fun getActionId() = R.id.actionAlbum
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		// Subclasses never equal this class, because the runtime classes must match exactly.
		if (other?.javaClass != javaClass) return false
		other as ActionAlbum
		if (galleryId != other.galleryId) return false
		return true
	}
	override fun hashCode(): Int {
		val result = galleryId.hashCode()
		return result
	}
	override fun toString() = "ActionAlbum(galleryId=$galleryId)"
}
