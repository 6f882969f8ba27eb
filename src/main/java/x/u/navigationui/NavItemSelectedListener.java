package x.u.navigationui;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Holds the NavController given at construction; the field is never reassigned.
 */
public class NavItemSelectedListener implements BottomNavigationView.b {
    public final NavController navController;

    public NavItemSelectedListener(NavController controller) {
        this.navController = controller;
    }

    /**
     * Navigates to the destination of the selected item; true when navigation took place.
     */
    @Override
    public boolean a(MenuItem item) {
        return NavigationUI.onNavDestinationSelected(item, this.navController);
    }
}
