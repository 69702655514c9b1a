package org.synorex.alltheoverlays

import start.ExampleStart

/** Loads the mod once through the example start and runs its actions for the tests. */
object Host {
    init {
        ExampleStart.load()
    }

    /** Carries out each action and a second of game time; returns all that was printed. */
    fun run(vararg actions: String) = actions.joinToString("") { ExampleStart.act(it) + ExampleStart.runSecond() }
}
