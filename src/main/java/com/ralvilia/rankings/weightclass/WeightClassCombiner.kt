/*
 * A single shared BiFunction for combineLatest that ignores its first input and returns the weight
 * class string unchanged.
 */
package com.ralvilia.rankings.weightclass

import io.reactivex.functions.BiFunction

class WeightClassCombiner private constructor() : BiFunction<Any, String, String> {

    companion object {
        private val instance: WeightClassCombiner =
            WeightClassCombiner()

        fun getInstance() = instance
    }

    override fun apply(ignored: Any, weightClass: String): String {
        return weightClass
    }
}
