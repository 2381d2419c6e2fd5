/*
 * Registers ObtainFragment with Dagger Android. Its subcomponent is declared here, and the builder
 * is bound as the fragment's injector factory, keyed by its class.
 */
package com.zalvilio.manage.di;

import com.zalvilio.manage.ui.wallet.fragment.ObtainFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WalletFragmentModule_ContributeObtainFragment.ObtainFragmentSubcomponent.class)
public abstract class WalletFragmentModule_ContributeObtainFragment {

    @Binds
    @IntoMap
    @ClassKey(ObtainFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ObtainFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface ObtainFragmentSubcomponent extends AndroidInjector<ObtainFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ObtainFragment> {
        }
    }

    private WalletFragmentModule_ContributeObtainFragment() {
    }

}
