package app.mma.event.decoration

/** The event lists' row divider (app.event.decoration.DividerDecoration). */
typealias DividerDecoration = app.event.decoration.DividerDecoration
