// Stand-in for the class Android's Gradle plugin generates for data binding (no library has it): DataBindingUtil's
// mapper; it merges the app's mapper, whose dependencies (the library modules' mappers) come along through
// collectDependencies.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.selravia.yinling.DataBinderMapperImpl());
    }
}
