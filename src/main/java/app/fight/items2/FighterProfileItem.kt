/*
 * Fills a full-width profile card for one athlete by turning raw values into display text: birth
 * date with a computed age, birthplace, gym, reach, weight in pounds and kilograms, and height in
 * feet and inches and in centimetres. All formatting happens inline in bind, and the age is read
 * against the device clock at bind time.
 */
package app.fight.items2

import app.common.model.AthleteEntity
import com.ralvilia.ufcmma.R
import kotlinx.android.synthetic.main.item_fighter_profile.view.*
import org.joda.time.DateTime
import java.text.DecimalFormat
import kotlin.math.floor
import kotlin.math.roundToInt
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

data class FighterProfileItem(val fighter: AthleteEntity) : Item() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        with(viewHolder.itemView) {
            fighterDateOfBirth.text = buildString {
                append(fighter.dateOfBirth.toString("dd MMM yyyy"))
                append(" (")
                // current year minus birth year, less one if the birthday is still to come this year
                val now = DateTime()
                val dob = fighter.dateOfBirth
                // For example, with birth month 6 and a current month of 3, one is taken off the
                // year difference; from the birthday itself onward nothing is subtracted.
                val age = now.year - dob.year -
                    if (now.monthOfYear < dob.monthOfYear ||
                        (now.monthOfYear == dob.monthOfYear && now.dayOfMonth < dob.dayOfMonth)) 1 else 0
                append(age)
                append(" Years Old)")
            }

            fighterPlaceOfBirth.text = fighter.citizenship
            fighterOutOf.text = fighter.gym
            fighterReach.text = "${fighter.reach}"
            fighterWeight.text = buildString {
                append(fighter.weight)
                append(" lb (")
                // The factor 0.454 converts pounds to kilograms, and "#.##" keeps at most two
                // decimals with no trailing zeros, so 155 lb shows as "155 lb (70.37 kg)".
                val weightInKg = DecimalFormat("#.##").format(fighter.weight * .454)
                append(weightInKg)
                append(" kg)")
            }

            fighterHeight.text = buildString {
                // Height is treated as inches: 71 gives floor(71 / 12) = 5 feet and 71 % 12 = 11
                // inches, shown as 5'11", and then 71 * 2.54 = 180.34 rounds to 180 cm.
                with(fighter.height.toDouble()) {
                    append("${floor(this / 12).toInt()}'")
                    append("${(this % 12).roundToInt()}\"")
                }
                append(" (")
                append((fighter.height * 2.54F).roundToInt())
                append(" cm)")
            }
        }
    }

    /**
     * Unlike FighterItem, the item id here is the hash of the athlete id widened to Long.
     */
    override fun getId(): Long = fighter.id.hashCode().toLong()

    override fun getLayout(): Int = R.layout.item_fighter_profile

    /**
     * Returning the whole span count makes the card fill an entire row of a grid layout.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return spanCount
    }
}
