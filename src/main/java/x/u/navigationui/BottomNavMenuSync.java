/*
 * Keeps a bottom navigation view's checked menu item in step with the NavController: on each
 * destination change it checks every menu item whose ID equals the g value of the destination or
 * of any node reached through its f links. The view is held only weakly, and once it has been
 * collected the callback calls remove(this) on navController.l and returns.
 */
package x.u.navigationui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.navigation.NavController;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.ref.WeakReference;

import x.u.m;

public class BottomNavMenuSync implements NavController.b {
    public final WeakReference menuViewRef;
    public final NavController navController;

    public BottomNavMenuSync(WeakReference menuViewRef, NavController navController) {
        this.menuViewRef = menuViewRef;
        this.navController = navController;
    }

    @Override
    public void a(NavController controller, m destination, Bundle bundle) {
        BottomNavigationView view = (BottomNavigationView) this.menuViewRef.get();
        if (view == null) {
            this.navController.l.remove(this);
            return;
        }
        Menu menu = view.getMenu();
        int size = menu.size();
        for (int i = 0; i < size; i++) {
            MenuItem item = menu.getItem(i);
            int itemId = item.getItemId();
            m current = destination;
            int g;
            // Walks from the destination along each f link until a g equals the item ID or the
            // chain runs out; e.g. item 5 matches when the destination's g is 9 but the next
            // node's g is 5.
            do {
                g = current.g;
                if (g == itemId) {
                    break;
                }
                current = current.f;
            } while (current != null);
            if ((g == itemId ? 1 : 0) != 0) {
                item.setChecked(true);
            }
        }
    }
}
