/*
 * Declares a class that has no members or behaviour.
 */
package app.analytics

class AppModule {
}
