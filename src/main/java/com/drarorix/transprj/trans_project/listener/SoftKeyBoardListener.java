/*
 * Reports the soft keyboard showing and hiding from the height changes of the activity's content
 * layout: a shrink of more than 200 px is the keyboard opening, a growth of as much its closing. The
 * report stops when the fragment's view is destroyed.
 */
package com.drarorix.transprj.trans_project.listener;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

public class SoftKeyBoardListener {
    private static final int KEYBOARD_MIN_HEIGHT = 200;
    private final View rootView;
    private final OnSoftKeyBoardChangeListener listener;
    private int rootViewHeight;

    private SoftKeyBoardListener(View rootView, OnSoftKeyBoardChangeListener listener) {
        this.rootView = rootView;
        this.listener = listener;
    }

    public static void setListener(Fragment fragment, OnSoftKeyBoardChangeListener listener) {
        View content = fragment.requireActivity().findViewById(android.R.id.content);
        SoftKeyBoardListener keyBoard = new SoftKeyBoardListener(content, listener);
        ViewTreeObserver.OnGlobalLayoutListener onLayout = keyBoard::onLayout;
        content.getViewTreeObserver().addOnGlobalLayoutListener(onLayout);
        fragment.getViewLifecycleOwner().getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                content.getViewTreeObserver().removeOnGlobalLayoutListener(onLayout);
            }
        });
    }

    private void onLayout() {
        int height = rootView.getHeight();
        if (rootViewHeight == 0) {
            rootViewHeight = height;
        } else if (rootViewHeight - height > KEYBOARD_MIN_HEIGHT) {
            listener.keyBoardShow(rootViewHeight - height);
            rootViewHeight = height;
        } else if (height - rootViewHeight > KEYBOARD_MIN_HEIGHT) {
            listener.keyBoardHide(height - rootViewHeight);
            rootViewHeight = height;
        }
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
