package androidx.databinding;

/**
 * The mapper DataBindingUtil looks up by this name; the data-binding compiler generates it into each
 * app. It merges the app's own mapper, which in turn collects the adapters library's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.rennetor.pelroro.DataBinderMapperImpl());
    }
}
