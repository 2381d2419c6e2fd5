/*
 * Makes LocationFragment injectable through Dagger Android. A subcomponent is declared for it, and
 * its builder is bound into the class-keyed map of injector factories.
 */
package com.zalvilio.manage.di;

import com.zalvilio.manage.ui.fragment.LocationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityFragmentModule_ContributeLocationFragment.LocationFragmentSubcomponent.class)
public abstract class MainActivityFragmentModule_ContributeLocationFragment {

    @Binds
    @IntoMap
    @ClassKey(LocationFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(LocationFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface LocationFragmentSubcomponent extends AndroidInjector<LocationFragment> {
        /**
         * Abstract builder with no extra seeds. Dagger generates its implementation, which
         * receives the fragment instance as the seed.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LocationFragment> {
        }
    }

    private MainActivityFragmentModule_ContributeLocationFragment() {
    }

}
