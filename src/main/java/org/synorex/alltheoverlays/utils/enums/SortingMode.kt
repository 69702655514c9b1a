/*
 * Three sort modes that cycle DEFAULT, AZ, ZA and back again, each with a lowercase id and a
 * display label.
 */
package org.synorex.alltheoverlays.utils.enums

enum class SortingMode  {
    DEFAULT,
    AZ,
    ZA;

    fun cycle() = when (this) {
        DEFAULT -> AZ
        AZ      -> ZA
        else    -> DEFAULT
    }

    fun id() = name.lowercase()

    override fun toString() = when (this) {
        AZ   -> "A->Z"
        ZA   -> "Z->A"
        else -> "Default"
    }
}
