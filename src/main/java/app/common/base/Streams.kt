package app.common.base

import a0.c.q

/**
 * Both members share one type, so the compiler will not catch a swapped primary and secondary.
 */
interface Streams {

    val primary: q

    val secondary: q
}
