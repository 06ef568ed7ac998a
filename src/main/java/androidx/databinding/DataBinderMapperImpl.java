package androidx.databinding;

/**
 * The app's mapper that DataBindingUtil loads: merges the mappers of the modules with data-binding layouts.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ch999.user.DataBinderMapperImpl());
    }
}
