package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates: it hands each layout to the app's own mapper (the data
 * binding compiler would generate it).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Every layout lookup goes to this one app mapper.
     */
    DataBinderMapperImpl() {
        addMapper(new qwe.youka.shimei.DataBinderMapperImpl());
    }
}
