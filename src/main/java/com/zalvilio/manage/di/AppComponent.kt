/*
 * Assembles the app-wide singleton Dagger graph from the listed modules. Its no-argument methods
 * hand objects such as Retrofit, the chat classes and the databases to code that is not itself
 * injected. The inject methods fill an application object's @Inject fields.
 */
package com.zalvilio.manage.di

import com.calvemex.adlibrary.AdApp
import com.calvemex.adlibrary.di.AdAppModule
import com.calvemex.libaccount.di.AccountModule
import com.calvemex.libbase.base.BaseApplication
import com.calvemex.libbase.dl.module.BaseAppModule
import com.calvemex.libbase.dl.module.HttpClientModule
import com.calvemex.libbase.dl.module.VMModule
import com.calvemex.libcommon.db.BindUserUtils
import com.calvemex.libcommon.db.MessageDB
import com.calvemex.libcommon.di.CommonHttpModule
import com.calvemex.libcommon.di.PushDbModule
import com.zalvilio.manage.dbHelp.DBHelp
import com.selravia.push.ChatManager
import com.selravia.push.di.PushModule
import com.selravia.push.http.ChatMessageRepo

import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

import retrofit2.Retrofit

@Singleton
@Component(modules = [
    AndroidInjectionModule::class,
    AndroidSupportInjectionModule::class,
    BaseAppModule::class,
    VMModule::class,
    HttpClientModule::class,
    CommonHttpModule::class,
    AccountModule::class,
    PushModule::class,
    PushDbModule::class,
    AppModule::class,
    AdAppModule::class])
interface AppComponent {
    fun retrofit(): Retrofit
    fun chatManager(): ChatManager
    fun chatMessageRepo(): ChatMessageRepo
    fun messageDB(): MessageDB
    fun bindUserUtils(): BindUserUtils
    fun application(): BaseApplication
    fun bindDBHelp(): DBHelp
    /**
     * Dagger injects only the members of the declared parameter type and its supertypes. A
     * subclass of BaseApplication passed here would keep its own fields empty, and the AdApp
     * overload covers fields that AdApp declares.
     */
    fun inject(application: BaseApplication)
    fun inject(application: AdApp)
}
