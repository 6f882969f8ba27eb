/*
 * Holds the filter as two text labels, which is the form stored as JSON in preferences.
 */
package app.data

data class Filters(val eventState: String?, val competition: String?)
