// Stand-in for kotlin.reflect.KProperty1 under its R8 name yo.q_2 (a Kotlin type alias for the real interface).
package yo

typealias q_2 = kotlin.reflect.KProperty1<*, *>
