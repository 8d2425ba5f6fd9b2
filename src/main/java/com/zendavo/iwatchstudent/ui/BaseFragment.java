/*
 * Keeps the Activity this fragment is attached to in mActivity for subclasses; it is set in
 * onAttach(Activity), so it is null before attachment.
 */
package com.zendavo.iwatchstudent.ui;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
    protected Activity mActivity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
    }
}
