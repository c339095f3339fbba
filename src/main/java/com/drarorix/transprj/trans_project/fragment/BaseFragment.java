/*
 * Base of the three tab fragments of the main screen (text, voice and photo translation).
 */
package com.drarorix.transprj.trans_project.fragment;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
