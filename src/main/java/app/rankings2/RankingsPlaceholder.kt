/*
 * Lets RankingsResponse also be referred to as RankedAthletes.
 */
package app.rankings2

typealias RankedAthletes =  RankingsResponse
