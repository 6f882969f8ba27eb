/*
 * Fighter search row with a mutable selection flag; toString labels it SearchUiModel.
 */
package app.factories.onboardingsearch

data class FighterItem(val fighterId: Long, val fighterName: String, var isSelected: Boolean) {
    override fun toString(): String =
        "SearchUiModel(fighterId=$fighterId, fighterName=$fighterName, isSelected=$isSelected)"
}
