package com.ralvilia.data.predictor

import a0.c.c
import d.j.a.c.o.d_2
import d.j.a.c.o.h
import d.j.c.p.g

class EmitterCompleteListener(
    private val emitter: c,
) : d_2<g> {

    /**
     * Ignores the task result, so failed writes complete the same as successful ones.
     */
    override fun a(it: h<g>) {
        emitter.a()
    }
}
