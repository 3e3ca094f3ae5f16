package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app's own mapper plus the ones it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.elneren.shixipc.DataBinderMapperImpl());
    }
}
