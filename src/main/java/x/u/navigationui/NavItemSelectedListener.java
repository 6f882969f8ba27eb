package x.u.navigationui;

import androidx.navigation.NavController;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Holds the NavController given at construction; the field is never reassigned.
 */
public class NavItemSelectedListener implements BottomNavigationView.b {
    public final NavController navController;

    public NavItemSelectedListener(NavController controller) {
        this.navController = controller;
    }
}
