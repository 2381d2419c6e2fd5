/*
 * Lets Dagger Android inject HomeFragment2. The module declares a subcomponent for that fragment
 * and hands the subcomponent's builder to the app's map of injector factories.
 */
package com.zalvilio.manage.di;

import com.zalvilio.manage.ui.fragment.HomeFragment2;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityFragmentModule_ContributeHomeFragment2.HomeFragment2Subcomponent.class)
public abstract class MainActivityFragmentModule_ContributeHomeFragment2 {

    /**
     * Map entry keyed by HomeFragment2.class. The injector looks up this builder by the fragment's
     * runtime class.
     */
    @Binds
    @IntoMap
    @ClassKey(HomeFragment2.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(HomeFragment2Subcomponent.Builder builder);

    @Subcomponent
    public interface HomeFragment2Subcomponent extends AndroidInjector<HomeFragment2> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HomeFragment2> {
        }
    }

    /**
     * Private, so the abstract module is never instantiated.
     */
    private MainActivityFragmentModule_ContributeHomeFragment2() {
    }

}
