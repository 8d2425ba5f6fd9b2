/*
 * Checks MainActivity after sign-in against the two children the server holds for the parent
 * 13800138000. The first test covers the drawer saving the first child and hosting the parent
 * page, a single HomeFragment, the avatar opening the drawer and back closing it, and the location
 * tab leaving only LocationFragment visible in mainFrame. The second checks that a child already
 * chosen is kept. settle() advances the drawer's slide, which otherwise never moves here because
 * no frames are drawn.
 */
package com.zendavo.iwatchstudent.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.ServerTest;
import com.zendavo.iwatchstudent.ui.fragment.drawer.DrawerLayoutFragment;
import com.zendavo.iwatchstudent.ui.fragment.drawer.DrewerLayoutFatherFragment;
import com.zendavo.iwatchstudent.ui.fragment.home.HomeFragment;
import com.zendavo.iwatchstudent.ui.fragment.location.LocationFragment;
import com.zendavo.iwatchstudent.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The main screen as LoginCodeActivity opens it: tabs, and the drawer with the parent and children.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends ServerTest {

    @Test
    public void showsHomeTabAndOpensTheDrawerFromTheAvatar() {
        loggedIn("13800138000");
        // An empty childID means no child was chosen yet, so the drawer must save the first one:
        // 101, 王小明.
        SharedPreferencesUtils.saveString(RuntimeEnvironment.getApplication(), "childID", "");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView children = activity.findViewById(R.id.drawRecycler);
        // The children load after setup, so the prefs are only read once both rows are in the
        // drawer's list.
        waitUntil(() -> children.getAdapter().getItemCount() == 2);

        // The drawer, made at start, saved the first child and shows the parent's page.
        assertEquals("101", SharedPreferencesUtils.getString(activity, "childID", ""));
        assertEquals("王小明", SharedPreferencesUtils.getString(activity, "childName", ""));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.drawFrame) instanceof DrewerLayoutFatherFragment);
        assertEquals(1, activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).count());

        DrawerLayout drawer = activity.findViewById(R.id.drawerLayout);
        activity.findViewById(R.id.homeUser).performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // With the drawer open, back closes it instead of leaving the screen.
        activity.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        activity.findViewById(R.id.mainLocation).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(fragment(activity, "location") instanceof LocationFragment);
        // Tabs are hidden rather than removed, so the check lists the fragments in mainFrame that
        // are not hidden and expects only the location one.
        assertEquals(List.of(fragment(activity, "location")), activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.mainFrame && !f.isHidden()).collect(Collectors.toList()));
    }

    @Test
    public void drawerKeepsTheChildChosenBefore() {
        loggedIn("13800138000");
        // With 102 already saved, the drawer must keep it instead of replacing it with the first
        // child, 101.
        SharedPreferencesUtils.saveString(RuntimeEnvironment.getApplication(), "childID", "102");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView children = controller.get().findViewById(R.id.drawRecycler);
        waitUntil(() -> children.getAdapter().getItemCount() == 2);

        assertEquals("102", SharedPreferencesUtils.getString(controller.get(), "childID", ""));
    }

    /** Lets the drawer's slide run: it moves a step on each frame drawn, which nothing draws here. */
    private static void settle(DrawerLayout drawer) {
        // Forty steps of 20 ms give the slide 800 ms of clock, with computeScroll after each step
        // standing in for a drawn frame.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
    }

    /**
     * Returns null when no fragment has that tag, as when its tab was never opened.
     */
    private static Fragment fragment(MainActivity activity, String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }
}
