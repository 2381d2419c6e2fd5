// Stand-in for dagger-android-support 2.20 in its AndroidX form (the served artifact is built on the old support
// library): the module the app component lists. As in 2.20 it declares nothing; the class-keyed injector maps come
// from dagger.android.AndroidInjectionModule.
package dagger.android.support;

import dagger.Module;

@Module
public abstract class AndroidSupportInjectionModule {
    private AndroidSupportInjectionModule() {
    }
}
