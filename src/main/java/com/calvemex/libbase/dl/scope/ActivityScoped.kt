package com.calvemex.libbase.dl.scope

import javax.inject.Scope

/**
 * One instance per activity subcomponent (the @ContributesAndroidInjector injectors).
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScoped
