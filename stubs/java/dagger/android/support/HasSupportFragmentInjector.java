// Stand-in for dagger-android-support 2.20 in its AndroidX form (the served artifact is built on the old support
// library): a holder of the injector for androidx fragments.
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

public interface HasSupportFragmentInjector {
    AndroidInjector<Fragment> supportFragmentInjector();
}
