/*
 * Launches each share intent through a system chooser titled with the share string;
 * requireActivity throws IllegalStateException once the fragment is detached.
 */
package app.di.ratings

import android.content.Intent
import com.ralvilia.renbefen.ratings.RatingsFragment
import com.ralvilia.ufcmma.R
import io.reactivex.functions.Consumer

class ShareIntentConsumer(
    private val fragment: RatingsFragment
) : Consumer<Intent> {
    override fun accept(intent: Intent) {
        fragment.requireActivity().startActivity(
            Intent.createChooser(
                intent,
                fragment.getString(R.string.rate_the_fight_share_title)
            )
        )
    }
}
