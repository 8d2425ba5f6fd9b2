package androidx.databinding;

/**
 * The app's merged mapper, as the data-binding build writes it: DataBindingUtil asks it for every
 * binding, and it hands on to the app's own mapper and that mapper's dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zendavo.iwatchstudent.DataBinderMapperImpl());
    }
}
