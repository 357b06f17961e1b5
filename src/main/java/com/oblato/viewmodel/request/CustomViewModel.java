/*
 * BaseViewModel subclass with no fields or methods of its own; the constructor creates six
 * MutableLiveData objects and does nothing more.
 */
package com.oblato.viewmodel.request;

import androidx.lifecycle.MutableLiveData;

import me.hgj.mvvmhelper.base.BaseViewModel;

public final class CustomViewModel extends BaseViewModel {
    public CustomViewModel() {
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
    }
}
