package com.example.yqcsdkdemo.ui.other;

import android.support.design.widget.BottomNavigationView;

public class BottomNavigationViewHelper {
    /** LabelVisibilityMode.LABEL_VISIBILITY_LABELED; that annotation's constants are not in the jar. */
    private static final int LABEL_VISIBILITY_LABELED = 1;

    /**
     * Every item keeps its label and no item shifts when selected.
     */
    public static void disableShiftMode(BottomNavigationView view) {
        view.setLabelVisibilityMode(LABEL_VISIBILITY_LABELED);
        view.setItemHorizontalTranslationEnabled(false);
    }
}
