/*
 * Tests FragmentContainerActivity through the same path the app uses. A container from getInstance
 * launches CPWebViewFragment from a real MainActivity333, the intent it sends is captured, and a
 * fresh container is started from it. Assertions then read the pager, the hosted fragment's web
 * view, the title bar and whether the activity is finishing.
 */
package com.example.yqcsdkdemo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.yqcsdkdemo.R;
import com.example.yqcsdkdemo.ui.FragmentContainerActivity.FcTypeEnum;
import com.example.yqcsdkdemo.ui.fragment.CPWebViewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentContainerActivityTest {
    static final String PAGE = "http://www.photo-site.example/page.html";

    /** Launches CPWebViewFragment from the main screen and starts the container from the sent intent. */
    static FragmentContainerActivity launch(FragmentContainerActivity container, Bundle bundle) {
        // A started main activity is the launching context, so shadowOf(main) records the intent
        // that launch sends instead of starting anything; the next line takes that recorded
        // intent.
        MainActivity333 main = Robolectric.setupActivity(MainActivity333.class);
        container.launch(main, CPWebViewFragment.class, bundle);
        return start(shadowOf(main).getNextStartedActivity());
    }

    static FragmentContainerActivity start(Intent intent) {
        // Runs create through resume, so each check sees the activity after setup has decided
        // whether to finish.
        return Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup().get();
    }

    @Test
    public void launchHostsANewFragmentWithTheBundleAsArguments() {
        Bundle bundle = new Bundle();
        bundle.putString(CPWebViewFragment.URL, PAGE);
        bundle.putBoolean(CPWebViewFragment.JAVA_SCRIPT_ENABLED, true);
        bundle.putBoolean(CPWebViewFragment.ZOOM_ENABLED, true);
        FragmentContainerActivity activity = launch(FragmentContainerActivity.getInstance(), bundle);
        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals(1, pager.getAdapter().getCount());
        // instantiateItem returns the fragment the adapter already attached for page 0, so
        // sameness proves that the pager and the activity's fragment field hold one object.
        assertSame(activity.fragment, pager.getAdapter().instantiateItem(pager, 0));
        assertTrue(activity.fragment instanceof CPWebViewFragment);
        assertEquals(PAGE, activity.fragment.getArguments().getString(CPWebViewFragment.URL));
        WebView webView = (WebView) activity.fragment.getView();
        // The shadow records loadUrl calls, which proves that onCreateView read the URL from the
        // arguments rather than falling back to about:blank.
        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // Both switches were put in the bundle as true, while a missing key would read as false,
        // so these show that the booleans arrived too.
        assertTrue(webView.getSettings().getBuiltInZoomControls());
    }

    @Test
    public void normalTypeShowsTitleAndBackCloses() {
        FragmentContainerActivity activity = launch(FragmentContainerActivity.getInstance(FcTypeEnum.Normal), null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lay_title_bar).getVisibility());
        TextView title = activity.findViewById(R.id.tv_author);
        assertEquals(View.VISIBLE, title.getVisibility());
        // The title is set after start, so the check is on tv_author's text changing, not on an
        // initial value.
        activity.setNavBarTitle("Photos");
        assertEquals("Photos", title.getText().toString());
        // Clicking the back icon must call finish, which is what isFinishing reports.
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noTitleBarTypeHidesTheBarAndIgnoresTitles() {
        FragmentContainerActivity activity = launch(FragmentContainerActivity.getInstance(FcTypeEnum.NoTitleBar), null);
        assertEquals(View.GONE, activity.findViewById(R.id.lay_title_bar).getVisibility());
        activity.setNavBarTitle("Photos");
        // With NoTitleBar the title call must leave tv_author empty, so the title is ignored
        // rather than shown in a hidden view.
        assertEquals("", ((TextView) activity.findViewById(R.id.tv_author)).getText().toString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void closesWithoutAFragmentClassName() {
        FragmentContainerActivity.getInstance();
        Intent intent = new Intent();
        // An intent without the CLASSNAME extra must make the activity finish during setup.
        assertTrue(start(intent).isFinishing());
        intent.putExtra(FragmentContainerActivity.CLASSNAME, String.class.getName());
        // The same intent is reused with the name of String, a class that is not a Fragment, and
        // that must also finish the activity.
        assertTrue(start(intent).isFinishing());
    }
}
