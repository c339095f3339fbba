/*
 * Fragment whose view creation simply defers to BaseFragment, adding no layout, state or behaviour
 * of its own.
 */
package com.drarorix.trans_project.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarorix.transprj.trans_project.fragment.BaseFragment;

public class TestTransFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
