/*
 * Enables dagger-android injection of InterceptRecordFragment. The module declares a subcomponent
 * for it and binds that subcomponent's builder into the factory map by class.
 */
package com.zalvilio.manage.di;

import com.zalvilio.manage.ui.intercept.fragment.InterceptRecordFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = InterceptFragmentModule_ContributeInterceptRecordFragment.InterceptRecordFragmentSubcomponent.class)
public abstract class InterceptFragmentModule_ContributeInterceptRecordFragment {
  private InterceptFragmentModule_ContributeInterceptRecordFragment() {}
  @Subcomponent
  public interface InterceptRecordFragmentSubcomponent extends AndroidInjector<InterceptRecordFragment> {
    /**
     * The builder seeds the fragment before build, so the subcomponent can provide the
     * InterceptRecordFragment itself to anything it constructs.
     */
    @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<InterceptRecordFragment> {}
  }
  @Binds
  @IntoMap
  @ClassKey(InterceptRecordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InterceptRecordFragmentSubcomponent.Builder builder);
}
