/*
 * Runs the main screen: three web pages in a ViewPager, with a bottom navigation bar kept in step
 * with them. onCreate binds views, hides the title bar, finds the pager and navigation, wires the
 * listeners, then attaches three CPWebViewFragment pages. Tapping a navigation item sets the title
 * and moves the pager. Swiping the pager checks the matching menu item. The back key must be
 * pressed twice within two seconds to exit.
 */
package com.example.yqcsdkdemo.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yqcsdkdemo.R;
import com.example.yqcsdkdemo.ui.adpter.ViewPagerAdapter;
import com.example.yqcsdkdemo.ui.fragment.CPWebViewFragment;
import com.example.yqcsdkdemo.ui.other.BottomNavigationViewHelper;

public class MainActivity333 extends AppCompatActivity {

    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.iv_back)
    ImageView iv_back;
    @Bind(R.id.lay_title_bar)
    RelativeLayout lay_title_bar;
    String[] channels;
    private BottomNavigationView navigation;
    private ViewPager viewPager;
    /**
     * Last menu item checked by onPageSelected; it stays null until the first page change.
     */
    private MenuItem menuItem;

    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            // Item ids map to pages 0, 1 and 2. Returning true lets the navigation view mark the
            // item as selected, while any other id returns false and leaves the selection as it
            // was.
            switch (item.getItemId()) {
                case R.id.item_lib:
                    tv_title.setText(R.string.home);
                    viewPager.setCurrentItem(0);
                    return true;
                case R.id.item_find:
                    tv_title.setText(R.string.news);
                    viewPager.setCurrentItem(1);
                    return true;
                case R.id.item_more:
                    tv_title.setText(R.string.more);
                    viewPager.setCurrentItem(2);
                    return true;
            }
            return false;
        }

    };

    private void setListener() {
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        channels = getResources().getStringArray(R.array.channel);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Before the first page change, the first item is taken to be the checked one, so
                // that item is unchecked.
                if (menuItem != null) {
                    menuItem.setChecked(false);
                } else {
                    navigation.getMenu().getItem(0).setChecked(false);
                }
                // Position indexes the menu directly, so the menu needs at least as many items as
                // the pager has pages.
                menuItem = navigation.getMenu().getItem(position);
                menuItem.setChecked(true);
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_main333);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        ButterKnife.bind(this);
        // doTitleBar uses the bound fields, so it must come after ButterKnife.bind.
        doTitleBar(false);
        // initView must come before setListener and setupViewPager, because both use navigation
        // and viewPager.
        initView();
        setListener();
        setupViewPager(viewPager);
        // Matches the title to page 0, which the pager shows first.
        tv_title.setText(R.string.home);
        Log.e("测试打印","ssssss");
    }

    /**
     * 顶部bar
     *
     * @param isVisible
     */
    private void doTitleBar(boolean isVisible) {
        // The back arrow is hidden whatever isVisible is.
        iv_back.setVisibility(View.GONE);
        if (isVisible) {
            lay_title_bar.setVisibility(View.VISIBLE);
        } else {
            lay_title_bar.setVisibility(View.GONE);
        }

    }

    private void initView() {
        viewPager = findViewById(R.id.viewpager);
        navigation = findViewById(R.id.navigation);
        BottomNavigationViewHelper.disableShiftMode(navigation);
    }

    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        // The page order must match the navigation ids that the listener maps to pages 0 to 2.
        viewPagerAdapter.addFragment(new CPWebViewFragment("http://www.photo-site.example/forum.php?mod=photo&mobile=2",false ,R.dimen.dp_00, R.dimen.dp_00,false));
        viewPagerAdapter.addFragment(new CPWebViewFragment("http://www.photo-site.example/forum.php?mod=guide&view=newthread&mobile=2",false ,R.dimen.dp_00, R.dimen.dp_00,false));
        viewPagerAdapter.addFragment(new CPWebViewFragment("http://www.photo-site.example/forum.php?mobile=2",false ,R.dimen.dp_00, R.dimen.dp_00,false));
        viewPager.setAdapter(viewPagerAdapter);
    }

    /**
     * Time of the last back press that showed the toast; starting at zero makes the first press
     * always show it.
     */
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: with exitTime 0, a press at 10000 ms gives a gap of 10000, above 2000, so
            // the toast shows and exitTime becomes 10000. A second press at 11500 ms gives a gap
            // of 1500, so the app exits.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出应用",
                        Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                // System.exit ends the whole process after finish, not just this activity.
                System.exit(0);
            }
            // Consuming the event stops the default back handling from closing the activity on the
            // first press.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
