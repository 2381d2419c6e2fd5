/*
 * Declares a Dagger module with no bindings, installed for ForgetPwdActivity.
 */
package com.calvemex.libaccount.di

import dagger.Module

@Module
abstract class ForgetPwdFragmentModule {
}
