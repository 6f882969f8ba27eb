/*
 * Declares an empty class with no members or behaviour.
 */
package app.gallery.room

class GalleryRoomDatabase
