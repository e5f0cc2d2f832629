/*
 * Drives MainActivity333 through Robolectric and checks what a user sees. That is a full-screen
 * window without an action bar or title bar, a three-item bottom navigation whose items switch
 * both the pager page and the title text, and a back key whose first press only toasts. pageUrl
 * links the pager to CPWebViewFragment by reading the URL that the shadow recorded for page 0.
 */
package com.example.yqcsdkdemo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.yqcsdkdemo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivity333Test {
    static final String FORUM = "http://www.photo-site.example/forum.php?mod=photo&mobile=2";

    static String pageUrl(ViewPager pager) {
        // instantiateItem returns the fragment already added for page 0 rather than a new one, and
        // its view is expected to be the WebView itself, so the cast fails if page 0 hosts
        // anything else.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, 0);
        return shadowOf((WebView) page.getView()).getLastLoadedUrl();
    }

    @Test
    public void startShowsTheForumFullScreenAndKeepsItWhenRecreated() {
        ActivityController<MainActivity333> controller = Robolectric.buildActivity(MainActivity333.class).setup();
        MainActivity333 activity = controller.get();
        // The flag is tested by masking, since other window flags may be set as well.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // Passes both when there is no action bar and when one exists but is hidden.
        assertFalse(activity.getSupportActionBar() != null && activity.getSupportActionBar().isShowing());
        assertEquals(View.GONE, activity.findViewById(R.id.lay_title_bar).getVisibility());
        BottomNavigationView navigation = activity.findViewById(R.id.navigation);
        Menu menu = navigation.getMenu();
        assertEquals(3, menu.size());
        assertEquals("Home", menu.getItem(0).getTitle());
        assertEquals("News", menu.getItem(1).getTitle());
        assertEquals("More", menu.getItem(2).getTitle());
        assertEquals(1, navigation.getLabelVisibilityMode());
        assertFalse(navigation.isItemHorizontalTranslationEnabled());
        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(FORUM, pageUrl(pager));

        // recreate destroys the activity and builds a new one, so page 0 must again load the forum
        // URL after the restart.
        controller.recreate();
        assertEquals(FORUM, pageUrl(controller.get().findViewById(R.id.viewpager)));
    }

    @Test
    public void eachTabShowsItsPageAndTitleAndIsChecked() {
        MainActivity333 activity = Robolectric.setupActivity(MainActivity333.class);
        BottomNavigationView navigation = activity.findViewById(R.id.navigation);
        TextView title = activity.findViewById(R.id.tv_title);
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // Each index pairs an item id with the title and page it must produce: item_find gives
        // News on page 1, item_more gives More on page 2, and item_lib gives Home on page 0.
        // Ending on item_lib makes the last check follow a real change away from the starting tab.
        int[] items = {R.id.item_find, R.id.item_more, R.id.item_lib};
        String[] titles = {"News", "More", "Home"};
        int[] pages = {1, 2, 0};
        for (int i = 0; i < items.length; i++) {
            // setSelectedItemId runs the selection listener as a tap would, so the title and page
            // changes go through the activity's own handler.
            navigation.setSelectedItemId(items[i]);
            assertEquals(titles[i], title.getText().toString());
            assertEquals(pages[i], pager.getCurrentItem());
            assertTrue(navigation.getMenu().findItem(items[i]).isChecked());
        }
    }

    @Test
    public void backToastsFirstAndAgainAfterTwoSeconds() throws InterruptedException {
        // A second press within 2 s calls System.exit, which must not run inside the test JVM.
        MainActivity333 activity = Robolectric.setupActivity(MainActivity333.class);
        // Only onKeyDown is called, with one ACTION_DOWN event reused for both presses.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());

        // Sleeping just over two seconds puts the second press outside the window, so it must
        // toast again instead of exiting.
        Thread.sleep(2100);
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(2, ShadowToast.shownToastCount());
        // Neither press finishes the activity; the second only shows the toast again, which raises
        // the count to 2.
        assertFalse(activity.isFinishing());
    }
}
