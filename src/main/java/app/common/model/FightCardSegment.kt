/*
 * Names the three parts of a fight card as singleton subclasses.
 */
package app.common.model

sealed class FightCardSegment {
  object MainCard : FightCardSegment()
  object EarlyPrelims : FightCardSegment()
  object Prelims : FightCardSegment()
}
