/*
 * Makes FenceRecordFragment injectable by dagger-android, mapping the fragment class to the
 * builder of a subcomponent that injects it.
 */
package com.zalvilio.manage.di;

import com.zalvilio.manage.ui.geo.fragment.FenceRecordFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = GeofenceFragmentModule_ContributeFenceRecordFragment.FenceRecordFragmentSubcomponent.class)
public abstract class GeofenceFragmentModule_ContributeFenceRecordFragment {
  private GeofenceFragmentModule_ContributeFenceRecordFragment() {}
  /**
   * This subcomponent has no scope annotation, so no binding can be scoped to a single fragment.
   * Scoped objects can only come from parent components.
   */
  @Subcomponent
  public interface FenceRecordFragmentSubcomponent extends AndroidInjector<FenceRecordFragment> {
    @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<FenceRecordFragment> {}
  }
  @Binds
  @IntoMap
  @ClassKey(FenceRecordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FenceRecordFragmentSubcomponent.Builder builder);
}
