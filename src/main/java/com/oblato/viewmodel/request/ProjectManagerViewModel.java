/*
 * BaseViewModel subclass with no fields or methods of its own; the constructor only creates four
 * MutableLiveData objects.
 */
package com.oblato.viewmodel.request;

import androidx.lifecycle.MutableLiveData;

import me.hgj.mvvmhelper.base.BaseViewModel;

public final class ProjectManagerViewModel extends BaseViewModel {
    public ProjectManagerViewModel() {
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
    }
}
