/*
 * Declares an empty class with no members or constructor parameters.
 */
package app.playlist.room

class RoomEntities
