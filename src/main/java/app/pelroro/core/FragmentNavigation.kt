/*
 * Each of the eight methods returns NavHostFragment's controller for the fragment, so every name
 * gives the same result and throws the same way when the fragment has no navigation host.
 */
package app.pelroro.core

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * The navigation controller of the graph a fragment belongs to, under each of the names the
 * screens use.
 */
object FragmentNavigation {
    /**
     * The one real lookup; the other names call it, so a change to how the controller is found
     * belongs here alone.
     */
    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    @JvmStatic
    fun from(fragment: Fragment): NavController = findNavController(fragment)

    @JvmStatic
    fun of(fragment: Fragment): NavController = findNavController(fragment)

    @JvmStatic
    fun find(fragment: Fragment): NavController = findNavController(fragment)

    @JvmStatic
    fun navController(fragment: Fragment): NavController = findNavController(fragment)

    @JvmStatic
    fun getNavController(fragment: Fragment): NavController = findNavController(fragment)

    @JvmStatic
    fun controllerFor(fragment: Fragment): NavController = findNavController(fragment)

    @JvmStatic
    fun controllerOf(fragment: Fragment): NavController = findNavController(fragment)
}
