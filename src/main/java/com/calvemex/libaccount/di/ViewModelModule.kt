/*
 * Registers each account view model in one Dagger map keyed by its class, so code that holds the
 * map can build any of them by class. Each @Binds method exposes a concrete view model as
 * ViewModel. Dagger gets that concrete instance from the view model's own injectable constructor
 * or binding.
 */
package com.calvemex.libaccount.di

import androidx.lifecycle.ViewModel
import com.calvemex.libaccount.viewmodel.AccountVM
import com.calvemex.libaccount.viewmodel.BindApplyVM
import com.calvemex.libaccount.viewmodel.FeedBackVM
import com.calvemex.libaccount.viewmodel.ForgetPwdViewModel
import com.calvemex.libaccount.viewmodel.LoginViewModel
import com.calvemex.libaccount.viewmodel.MessageVM
import com.calvemex.libaccount.viewmodel.RegisterViewModel
import com.calvemex.libaccount.viewmodel.UserInfoVM
import com.calvemex.libaccount.viewmodel.VerificationVM
import com.calvemex.libbase.dl.scope.ViewModelKey
import com.calvemex.libcommon.repo.UploadIconVM
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {


    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun bindLoginViewModel(loginViewModel: LoginViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RegisterViewModel::class)
    abstract fun bindRegisterViewModel(registerViewModel: RegisterViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(ForgetPwdViewModel::class)
    abstract fun bindForgetPwdViewModel(forgetPwdViewModel: ForgetPwdViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VerificationVM::class)
    abstract fun bindCheckCodeVM(verificationVM: VerificationVM): ViewModel

    @IntoMap
    @Binds
    @ViewModelKey(AccountVM::class)
    abstract fun bindAccountVM(accountVM: AccountVM): ViewModel

    @IntoMap
    @Binds
    @ViewModelKey(UserInfoVM::class)
    abstract fun bindUserInfoVM(userInfoVM: UserInfoVM): ViewModel

    /**
     * UploadIconVM comes from the shared common module but is registered here so account screens
     * can request it.
     */
    @IntoMap
    @Binds
    @ViewModelKey(UploadIconVM::class)
    abstract fun bindUploadIconVM(uploadIconVM: UploadIconVM): ViewModel

    @IntoMap
    @Binds
    @ViewModelKey(MessageVM::class)
    abstract fun bindMessageVM(messageVM: MessageVM): ViewModel

    @IntoMap
    @Binds
    @ViewModelKey(BindApplyVM::class)
    abstract fun bindBindApplyVM(bindApplyVM: BindApplyVM): ViewModel

    @IntoMap
    @Binds
    @ViewModelKey(FeedBackVM::class)
    abstract fun bindFeedBackVM(feedBakVM:FeedBackVM):ViewModel
}
