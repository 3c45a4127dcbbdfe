package navigationutils

import android.os.Bundle
import androidx.navigation.NavController

/** Goes to the destination [id] with [args]. */
fun NavController.navigate(id: Int, args: Bundle?) = navigate(id, args, null)
