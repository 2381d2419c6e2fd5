/*
 * Wires LocationChildFragment into Dagger Android injection. It declares a per-fragment
 * subcomponent and binds that subcomponent's builder as the factory the injector map returns for
 * this class.
 */
package com.zalvilio.manage.di;

import com.zalvilio.manage.ui.fragment.LocationChildFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityFragmentModule_ContributeLocationChildFragment.LocationChildFragmentSubcomponent.class)
public abstract class MainActivityFragmentModule_ContributeLocationChildFragment {

    @Binds
    @IntoMap
    @ClassKey(LocationChildFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(LocationChildFragmentSubcomponent.Builder builder);

    /**
     * A new subcomponent is built for each injection, and its inject call fills the fragment's
     * members from the parent graph.
     */
    @Subcomponent
    public interface LocationChildFragmentSubcomponent extends AndroidInjector<LocationChildFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LocationChildFragment> {
        }
    }

    private MainActivityFragmentModule_ContributeLocationChildFragment() {
    }

}
