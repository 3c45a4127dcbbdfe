// Stand-in for RecyclerView.Adapter under its R8 name androidx.recyclerview.widget.j0_2, for Kotlin callers (a type alias for the real class).
package androidx.recyclerview.widget

typealias j0_2 = RecyclerView.Adapter<*>
