package app.handover;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Base of the app's view models: a main-thread handler and the shared loading, error and
 * request-finished LiveData. The subclasses and their callers reach each one under several names;
 * every name of a group is the same LiveData object, so a value set under one name reaches the
 * observers of all of them. Plain fields, so that subclasses may declare their own members of the
 * same name.
 */
public class BaseViewModel extends ViewModel {

    public final Handler handler = new Handler(Looper.getMainLooper());

    public final MutableLiveData<Boolean> loadingMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isLoading = loadingMutableLiveData;
    public final MutableLiveData<Boolean> loadingState = loadingMutableLiveData;
    public final MutableLiveData<Boolean> baseLoading = loadingMutableLiveData;
    public final MutableLiveData<Boolean> loadingLive = loadingMutableLiveData;

    public final MutableLiveData<String> errorMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> errorState = errorMutableLiveData;
    public final MutableLiveData<String> errorLive = errorMutableLiveData;
    public final MutableLiveData<String> mutableError = errorMutableLiveData;
    public final MutableLiveData<String> mutableErrors = errorMutableLiveData;

    /** Fires (with null) when a request has finished, whatever its result. */
    public final MutableLiveData<Object> requestFinished = new MutableLiveData<>();
    public final MutableLiveData<Object> loadingIndicator = requestFinished;
    public final MutableLiveData<Object> _finishedState = requestFinished;

    public final MutableLiveData<String> getErrorLiveData() {
        return errorMutableLiveData;
    }

    /** Publishes an error message; safe from any thread. */
    public void showError(String message) {
        errorMutableLiveData.postValue(message);
    }

    public void postError(String message) {
        errorMutableLiveData.postValue(message);
    }

    /** Clears the loading flag; safe from any thread. */
    public void finishLoading() {
        loadingMutableLiveData.postValue(Boolean.FALSE);
    }

    public void finishRequest() {
        loadingMutableLiveData.postValue(Boolean.FALSE);
    }
}
