/*
 * Relays the hosting fragment's start, stop, view-destroy and destroy callbacks to one
 * FragmentLifecycleListener, always calling the framework super method first and logging start and
 * destroy.
 */
package com.app.hubert.guide.lifecycle;

import androidx.fragment.app.Fragment;

import listener.FragmentLifecycleListener;
import logging.LogUtil;

public class V4ListenerFragment extends Fragment {

    public FragmentLifecycleListener listener;

    /**
     * The listener must be set before the fragment reaches onStart, because every callback calls
     * it directly.
     */
    public void setListener(FragmentLifecycleListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.log("onDestroy: ");
        listener.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        listener.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtil.log("onStart: ");
        listener.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        listener.onStop();
    }
}
