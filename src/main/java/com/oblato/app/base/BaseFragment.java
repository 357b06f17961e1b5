package com.oblato.app.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Type;

import me.hgj.mvvmhelper.base.BaseVBActivity;
import me.hgj.mvvmhelper.base.BaseViewModel;

/**
 * Base of the app's fragments: makes the view model and binding from the type arguments and calls one hook per
 * purpose, the same hooks as BaseActivity; loadData runs the first time the fragment is resumed.
 */
public abstract class BaseFragment<VM extends BaseViewModel, DB extends ViewDataBinding> extends Fragment {

    public VM viewModel;
    public DB binding;
    private boolean firstResume = true;
    private ProgressDialog loadingDialog;

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Type[] types = BaseVBActivity.typeArguments(getClass());
        viewModel = new ViewModelProvider(this).get((Class<VM>) types[0]);
        try {
            binding = (DB) ((Class<?>) types[1]).getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, container, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inflate the binding of " + getClass().getName(), e);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(savedInstanceState);
        initListener();
        observeViewModel();
        observeAppEvents();
        viewModel.loadingChange.showDialog.observe(getViewLifecycleOwner(), this::showLoading);
        viewModel.loadingChange.dismissDialog.observe(getViewLifecycleOwner(), done -> dismissLoading());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstResume) {
            firstResume = false;
            loadData();
        }
    }

    public void initView(@Nullable Bundle savedInstanceState) {
    }

    public void initListener() {
    }

    /** observe the page's view model */
    public void observeViewModel() {
    }

    /** observe app-wide events */
    public void observeAppEvents() {
    }

    /** load the page's data; runs when the fragment is first shown */
    public void loadData() {
    }

    public AppCompatActivity getHostActivity() {
        return (AppCompatActivity) requireActivity();
    }

    public void showLoading(String message) {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(requireContext());
            loadingDialog.setCancelable(false);
        }
        loadingDialog.setMessage(message);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        dismissLoading();
        loadingDialog = null;
        super.onDestroyView();
    }
}
