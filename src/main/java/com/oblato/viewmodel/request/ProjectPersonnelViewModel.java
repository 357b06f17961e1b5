/*
 * BaseViewModel subclass with no state of its own; the constructor only creates three
 * MutableLiveData objects.
 */
package com.oblato.viewmodel.request;

import androidx.lifecycle.MutableLiveData;

import me.hgj.mvvmhelper.base.BaseViewModel;

public final class ProjectPersonnelViewModel extends BaseViewModel {
    public ProjectPersonnelViewModel() {
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
    }
}
