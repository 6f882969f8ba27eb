/*
 * Keeps one FeatureNavigator in a read-only property and adds no behaviour of its own.
 */
package app.navigation

class NavigatorHolder(val navigator: FeatureNavigator)
