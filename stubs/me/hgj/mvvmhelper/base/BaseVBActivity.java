// Stand-in for MvvmHelper's BaseVBActivity (not on Maven Central): makes the page's view model and binding from its
// type arguments, puts the title bar above the content and calls one hook per purpose.
package me.hgj.mvvmhelper.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import me.hgj.mvvmhelper.net.manager.a_2;
import network.NetworkStateEvent;

public abstract class BaseVBActivity<VM extends BaseViewModel, VB> extends AppCompatActivity {
    /** the page's view model, of the first type argument */
    public VM viewModel;
    /** the page's binding, inflated from the second type argument */
    public VB binding;
    private ProgressDialog loadingDialog;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Type[] types = typeArguments(getClass());
        viewModel = new ViewModelProvider(this).get((Class<VM>) types[0]);
        View content;
        try {
            Class<?> bindingClass = (Class<?>) types[1];
            binding = (VB) bindingClass.getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
            content = (View) bindingClass.getMethod("getRoot").invoke(binding);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inflate the binding of " + getClass().getName(), e);
        }
        View titleBar = getTitleBarView();
        if (titleBar != null && isTitleBarVisible()) {
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            setContentView(root);
        } else {
            setContentView(content);
        }
        initStatusBar();
        initView(savedInstanceState);
        initListener();
        observeViewModel();
        observeAppEvents();
        viewModel.loadingChange.showDialog.observe(this, this::showLoading);
        viewModel.loadingChange.dismissDialog.observe(this, done -> dismissLoading());
        a_2.state.observe(this, this::onNetworkStateChanged);
    }

    /** the first generic superclass that names both a view model class and a binding class */
    public static Type[] typeArguments(Class<?> type) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) superType).getActualTypeArguments();
                if (args.length >= 2 && args[0] instanceof Class && args[1] instanceof Class) {
                    return args;
                }
            }
        }
        throw new IllegalStateException(type.getName() + " names no view model and binding type");
    }

    /** the view put above the content, or null */
    public View getTitleBarView() {
        return null;
    }

    public boolean isTitleBarVisible() {
        return true;
    }

    public void initStatusBar() {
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

    public void onNetworkStateChanged(NetworkStateEvent event) {
    }

    public void showLoading(String message) {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCancelable(false);
        }
        loadingDialog.setMessage(message);
        if (!isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        dismissLoading();
        super.onDestroy();
    }
}
