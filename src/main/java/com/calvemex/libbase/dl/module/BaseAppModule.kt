package com.calvemex.libbase.dl.module

import android.app.Application
import android.content.Context
import com.calvemex.libbase.base.BaseApplication
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * The application in its three forms the graph asks for (BaseApplication for the *Net classes,
 * Context for the Room module, Application). Built with the application, or with no argument, in
 * which case it takes BaseApplication.getInstance() (set when the application object is created).
 */
@Module
class BaseAppModule @JvmOverloads constructor(private val application: BaseApplication? = null) {

    private fun app(): BaseApplication = application ?: BaseApplication.getInstance()

    @Provides
    @Singleton
    fun provideBaseApplication(): BaseApplication = app()

    @Provides
    @Singleton
    fun provideApplication(): Application = app()

    @Provides
    @Singleton
    fun provideContext(): Context = app()
}
