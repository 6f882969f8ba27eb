package app.core.ui.common

import app.ufc.ui.common.statusBarHeight

/**
 * The status bar height measured once for the app (app.ufc.ui.common.statusBarHeight), read and
 * written under the name the event details screen uses; zero until measured.
 */
var cachedStatusBarHeight: Int
    get() = statusBarHeight
    set(value) {
        statusBarHeight = value
    }
