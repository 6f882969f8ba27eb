package app.event.di

import app.common.base.Mapper
import app.common.model.WeightClass

class WeightClassMapper: Mapper<String, WeightClass>() {

    /**
     * Matching is exact and case-sensitive, so case order is irrelevant. Any other spelling or an
     * unlisted class maps to Other and never throws.
     */
    override fun map(from: String): WeightClass =
        when(from) {
            "Light Heavyweight" -> WeightClass.LightHeavyweight
            "Women's Bantamweight" -> WeightClass.WomensBantamweight
            "Women's Flyweight" -> WeightClass.WomensFlyweight
            "Featherweight" -> WeightClass.Featherweight
            "Welterweight" -> WeightClass.Welterweight
            "Lightweight" -> WeightClass.Lightweight
            "Heavyweight" -> WeightClass.Heavyweight
            "Flyweight" -> WeightClass.Flyweight
            "Middleweight" -> WeightClass.Middleweight
            "Bantamweight" -> WeightClass.Bantamweight
            "Women's Strawweight" -> WeightClass.WomensStrawweight
            "Women's Featherweight" -> WeightClass.WomensFeatherweight
            else -> WeightClass.Other
        }
}
