// Stand-in for MvvmHelper's BaseViewModel (not on Maven Central): a ViewModel that tells its screen
// when to show and hide the loading dialog of a request.
package me.hgj.mvvmhelper.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public class BaseViewModel extends ViewModel {
    public final UiLoadingChange loadingChange = new UiLoadingChange();
    /** where rxHttpRequest runs its requests (main thread); cancelled when the view model is cleared */
    public final CoroutineScope requestScope = CoroutineScopeKt.MainScope();

    @Override
    protected void onCleared() {
        CoroutineScopeKt.cancel(requestScope, null);
    }

    public static final class UiLoadingChange {
        /** a request started; the value is the message to show */
        public final MutableLiveData<String> showDialog = new MutableLiveData<>();
        /** the request ended */
        public final MutableLiveData<Boolean> dismissDialog = new MutableLiveData<>();
    }
}
