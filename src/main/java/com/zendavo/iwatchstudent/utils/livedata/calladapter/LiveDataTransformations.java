package com.zendavo.iwatchstudent.utils.livedata.calladapter;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * Like Transformations.map, but returns a MutableLiveData so that callers can set a first value.
 */
public class LiveDataTransformations {

    public static <X, Y> MutableLiveData<Y> map(LiveData<X> source, Function<X, Y> fn) {
        MediatorLiveData<Y> result = new MediatorLiveData<>();
        result.addSource(source, x -> result.setValue(fn.apply(x)));
        return result;
    }
}
