/*
 * Closed hierarchy of weight classes, where each data class holds only its last-update time, so
 * two values are equal only when both class and timestamp match. Code can read the timestamp
 * through the abstract property without a when over the subclasses.
 */
package app.common.model

import org.joda.time.DateTime

sealed class WeightClass {

    /**
     * Each subclass sets this through its constructor, so no instance lacks it.
     */
    abstract val lastUpdatedAt: DateTime

    data class FlyWeight(
            override val lastUpdatedAt: DateTime
    ) : WeightClass()

    data class BantamWeight(
            override val lastUpdatedAt: DateTime
    ) : WeightClass()

    data class FeatherWeight(
            override val lastUpdatedAt: DateTime
    ) : WeightClass()

    data class LightWeight(
            override val lastUpdatedAt: DateTime
    ) : WeightClass()

    data class WalterWeight(
            override val lastUpdatedAt: DateTime
    ) : WeightClass()

    data class MiddleWeight(
            override val lastUpdatedAt: DateTime
    ) : WeightClass()

    data class LightHeavyWeight(
            override val lastUpdatedAt: DateTime
    ) : WeightClass()

    data class HeavyWeight(
            override val lastUpdatedAt: DateTime
    ) : WeightClass()

    /**
     * Women's divisions are separate subclasses rather than a flag on the other classes.
     */
    data class WomensStrawWeight(
            override val lastUpdatedAt: DateTime
    ) : WeightClass()

    data class WomensFlyWeight(
            override val lastUpdatedAt: DateTime
    ) : WeightClass()

    data class WomensBantamWeight(
            override val lastUpdatedAt: DateTime
    ) : WeightClass()

}
