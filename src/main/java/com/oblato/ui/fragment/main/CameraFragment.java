/*
 * Fragment that inflates the camera layout and logs when it resumes or pauses; its view-created
 * and view-destroyed overrides add nothing beyond the base calls.
 */
package com.oblato.ui.fragment.main;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.oblato.R;

/**
 * 拍照
 */
public  class CameraFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_camera, container, false);
    }


   @Override
   public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
       super.onViewCreated(view, savedInstanceState);
   }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume and pause share one log tag, so filtering on it shows this page's visibility
        // sequence.
        Log.d("CameraFragment", "Fragment resumed");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("CameraFragment", "Fragment paused");
    }


}
