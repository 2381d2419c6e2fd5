package com.calvemex.libbase.dl.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import javax.inject.Provider

/**
 * The ViewModelProvider.Factory the screens are injected with. It creates each ViewModel from the
 * map that the @ViewModelKey @IntoMap bindings of the feature modules fill.
 */
@Module
class VMModule {

    @Provides
    fun provideViewModelFactory(
        creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
    ): ViewModelProvider.Factory = ViewModelFactory(creators)
}

/**
 * Looks the requested class up in [creators], first by the exact class, then by a bound subclass;
 * a class with no binding is an error.
 */
class ViewModelFactory(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val creator = creators[modelClass]
            ?: creators.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
            ?: throw IllegalArgumentException("no ViewModel bound for $modelClass")
        return creator.get() as T
    }
}
