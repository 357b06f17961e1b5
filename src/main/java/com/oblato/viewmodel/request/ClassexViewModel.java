/*
 * Lifecycle-aware view model built on BaseViewModel; its constructor creates four MutableLiveData
 * objects and declares nothing else.
 */
package com.oblato.viewmodel.request;

import androidx.lifecycle.MutableLiveData;

import me.hgj.mvvmhelper.base.BaseViewModel;

public final class ClassexViewModel extends BaseViewModel {
    public ClassexViewModel() {
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
    }
}
