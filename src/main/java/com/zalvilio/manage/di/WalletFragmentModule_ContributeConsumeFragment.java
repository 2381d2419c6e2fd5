/*
 * Hooks ConsumeFragment into Dagger Android injection. It declares a subcomponent for the fragment
 * and binds that subcomponent's builder into the class-keyed map of injector factories.
 */
package com.zalvilio.manage.di;

import com.zalvilio.manage.ui.wallet.fragment.ConsumeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WalletFragmentModule_ContributeConsumeFragment.ConsumeFragmentSubcomponent.class)
public abstract class WalletFragmentModule_ContributeConsumeFragment {

    @Binds
    @IntoMap
    @ClassKey(ConsumeFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ConsumeFragmentSubcomponent.Builder builder);

    /**
     * Because it extends AndroidInjector, its inject method takes a ConsumeFragment and fills the
     * fragment's injected fields.
     */
    @Subcomponent
    public interface ConsumeFragmentSubcomponent extends AndroidInjector<ConsumeFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ConsumeFragment> {
        }
    }

    private WalletFragmentModule_ContributeConsumeFragment() {
    }

}
