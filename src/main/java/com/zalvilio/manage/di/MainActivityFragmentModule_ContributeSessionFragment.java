/*
 * Registers SessionFragment, which comes from another package, with Dagger Android. This lets the
 * class-keyed factory map build an injector for it and fill its members.
 */
package com.zalvilio.manage.di;

import com.selravia.push.ui.fragment.SessionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityFragmentModule_ContributeSessionFragment.SessionFragmentSubcomponent.class)
public abstract class MainActivityFragmentModule_ContributeSessionFragment {

    /**
     * This entry under SessionFragment.class is what injection dispatch looks up. Without it,
     * injecting this fragment finds no factory.
     */
    @Binds
    @IntoMap
    @ClassKey(SessionFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(SessionFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface SessionFragmentSubcomponent extends AndroidInjector<SessionFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SessionFragment> {
        }
    }

    private MainActivityFragmentModule_ContributeSessionFragment() {
    }

}
