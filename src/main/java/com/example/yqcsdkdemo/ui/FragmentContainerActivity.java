/*
 * Shows one fragment, chosen at runtime by class name, in a single-page ViewPager. A caller first
 * gets the shared object from getInstance, which also stores the title-bar mode in a static field.
 * It then calls launch, which starts this activity with the fragment's class name and an optional
 * argument bundle as intent extras. onCreate builds the fragment by reflection, gives it the
 * bundle and reads the static mode, so getInstance(type) must come before launch for that type to
 * apply.
 */
package com.example.yqcsdkdemo.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yqcsdkdemo.R;
import com.example.yqcsdkdemo.ui.adpter.ViewPagerAdapter;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class FragmentContainerActivity extends AppCompatActivity {
    public static final String TAG = FragmentContainerActivity.class.getSimpleName();
    public static final String BUNDLE = "bundle";
    public static final String CLASSNAME = "className";

    /**
     * Created lazily and returned by both getInstance overloads; calling launch on it starts a
     * separate activity through an intent.
     */
    private static FragmentContainerActivity instance;
    private static FcTypeEnum fcType;
    @Bind(R.id.viewpager)
    ViewPager mVpContent;
    private List<Fragment> mFragments;
    private TextView mTvTitle;
    public Fragment fragment = null;
    public Bundle mBundle;

    public FragmentContainerActivity() {
    }

    public static FragmentContainerActivity getInstance() {
        return getInstance(FcTypeEnum.Normal);
    }

    /**
     * fcType is overwritten on every call, even when the instance already exists; the
     * double-checked lock guards only creation.
     */
    public static FragmentContainerActivity getInstance(FcTypeEnum type) {
        fcType = type;
        if (instance == null) {
            synchronized (FragmentContainerActivity.class) {
                if (instance == null) {
                    instance = new FragmentContainerActivity();
                }
            }
        }
        return instance;
    }

    public Class<? extends FragmentContainerActivity> getActivityClass() {
        return FragmentContainerActivity.class;
    }

    public void launch(Activity activity, Class<? extends Fragment> clazz) {
        launch(activity, clazz, null);
    }

    public void launch(Activity activity, Class<? extends Fragment> clazz, Bundle bundle) {
        Intent intent = new Intent(activity, getActivityClass());
        // Only the class name travels in the intent, and onCreate turns it back into a class with
        // Class.forName, so the fragment needs a public no-argument constructor.
        intent.putExtra(CLASSNAME, clazz.getName());
        if (bundle != null) {
            intent.putExtra(BUNDLE, bundle);
        }
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String className = getIntent().getStringExtra(CLASSNAME);
        // With no class name there is nothing to show, so the activity closes before any layout is
        // set.
        if(TextUtils.isEmpty(className)){
            finish();
            return;
        }
        // requestWindowFeature must run before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.fragment_act);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        ButterKnife.bind(this);

        mBundle = getIntent().getBundleExtra(BUNDLE);
        // After a restore the fragment manager recreates fragments itself, so reflection runs only
        // on a fresh start.
        if (savedInstanceState == null) {
            Class clazz;
            try {
                clazz = Class.forName(className);
                fragment = (Fragment) clazz.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
                finish();
                return;
            }
            if (mBundle != null) {
                try {
                    Method m = clazz.getMethod("setArguments",Bundle.class);
                    m.invoke(fragment,mBundle);
                } catch (Exception e) {
                    // arguments are optional; keep the fragment without them
                }
            }
        }
        mFragments = new ArrayList<>(1);
        mFragments.add(fragment);
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPagerAdapter.addFragment(fragment);
        mVpContent.setAdapter(viewPagerAdapter);
        mVpContent.setOffscreenPageLimit(mFragments.size());

        // fcType comes from the last getInstance call, not from the intent.
        if (fcType == FcTypeEnum.NoTitleBar) {
            findViewById(R.id.lay_title_bar).setVisibility(View.GONE);
        } else {
            ImageView btnBack = findViewById(R.id.iv_back);
            if (btnBack != null) {
                btnBack.setOnClickListener(v -> finish());
            }
            mTvTitle = findViewById(R.id.tv_author);
            setNavBarTitle("");
        }
    }

    /**
     * Does nothing in NoTitleBar mode or when the title view is absent, because mTvTitle is then
     * never assigned.
     */
    public void setNavBarTitle(String title) {
        if (mTvTitle != null) {
            mTvTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText(title);
        }
    }

    /**
     * Normal keeps the title bar with its back arrow and title, while NoTitleBar hides the bar in
     * onCreate.
     */
    public enum FcTypeEnum {
        Normal, NoTitleBar
    }
}
