// Stand-in for navigation-ui-ktx (not served here; the Java navigation UI library is): the bottom
// navigation extension that keeps the selected item and the NavController's destination in step.
package androidx.navigation.ui

import androidx.navigation.NavController
import com.google.android.material.bottomnavigation.BottomNavigationView

fun BottomNavigationView.setupWithNavController(navController: NavController) =
    NavigationUI.setupWithNavController(this, navController)
