/*
 * Contributes a Dagger Android injector for MineFragment. A subcomponent is declared for the
 * fragment, and its builder goes into the map of injector factories.
 */
package com.zalvilio.manage.di;

import com.zalvilio.manage.ui.fragment.MineFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityFragmentModule_ContributeSwitchMineFragment.MineFragmentSubcomponent.class)
public abstract class MainActivityFragmentModule_ContributeSwitchMineFragment {

    /**
     * The key is MineFragment.class, and dispatch looks entries up by the instance's runtime
     * class.
     */
    @Binds
    @IntoMap
    @ClassKey(MineFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(MineFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface MineFragmentSubcomponent extends AndroidInjector<MineFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MineFragment> {
        }
    }

    private MainActivityFragmentModule_ContributeSwitchMineFragment() {
    }

}
