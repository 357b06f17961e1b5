// Stand-in for MvvmHelper's BaseViewModel (not on Maven Central): a ViewModel that tells its screen
// when to show and hide the loading dialog of a request.
package me.hgj.mvvmhelper.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
    public final UiLoadingChange loadingChange = new UiLoadingChange();

    public static final class UiLoadingChange {
        /** a request started; the value is the message to show */
        public final MutableLiveData<String> showDialog = new MutableLiveData<>();
        /** the request ended */
        public final MutableLiveData<Boolean> dismissDialog = new MutableLiveData<>();
    }
}
