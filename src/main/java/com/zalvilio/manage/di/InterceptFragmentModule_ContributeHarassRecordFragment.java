/*
 * Adds HarassRecordFragment to dagger-android, pairing an unscoped subcomponent for the fragment
 * with a class-keyed map entry that exposes its builder.
 */
package com.zalvilio.manage.di;

import com.zalvilio.manage.ui.intercept.fragment.HarassRecordFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = InterceptFragmentModule_ContributeHarassRecordFragment.HarassRecordFragmentSubcomponent.class)
public abstract class InterceptFragmentModule_ContributeHarassRecordFragment {
  private InterceptFragmentModule_ContributeHarassRecordFragment() {}
  @Subcomponent
  public interface HarassRecordFragmentSubcomponent extends AndroidInjector<HarassRecordFragment> {
    @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<HarassRecordFragment> {}
  }
  /**
   * The subcomponent is created anew on each injection, so injecting the same HarassRecordFragment
   * twice yields objects from two separate subcomponents.
   */
  @Binds
  @IntoMap
  @ClassKey(HarassRecordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HarassRecordFragmentSubcomponent.Builder builder);
}
