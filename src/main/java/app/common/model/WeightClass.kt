package app.common.model

import g0.b.a.b

/**
 * Sealed, so an exhaustive when must name all eleven cases; adding a case breaks each such when
 * until handled.
 */
sealed class WeightClass {

    /**
     * Data subclasses compare this too: two equal cases with different times are unequal.
     */
    abstract val lastUpdatedAt: b

    data class FlyWeight(
            override val lastUpdatedAt: b
    ) : WeightClass()

    data class BantamWeight(
            override val lastUpdatedAt: b
    ) : WeightClass()

    data class FeatherWeight(
            override val lastUpdatedAt: b
    ) : WeightClass()

    data class LightWeight(
            override val lastUpdatedAt: b
    ) : WeightClass()

    data class WalterWeight(
            override val lastUpdatedAt: b
    ) : WeightClass()

    data class MiddleWeight(
            override val lastUpdatedAt: b
    ) : WeightClass()

    data class LightHeavyWeight(
            override val lastUpdatedAt: b
    ) : WeightClass()

    data class HeavyWeight(
            override val lastUpdatedAt: b
    ) : WeightClass()

    data class WomensStrawWeight(
            override val lastUpdatedAt: b
    ) : WeightClass()

    data class WomensFlyWeight(
            override val lastUpdatedAt: b
    ) : WeightClass()

    data class WomensBantamWeight(
            override val lastUpdatedAt: b
    ) : WeightClass()

}
