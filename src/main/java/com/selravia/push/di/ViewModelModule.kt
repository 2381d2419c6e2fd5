/*
 * Builds one Dagger map from view-model class to provider by collecting every method here marked
 * IntoMap and keyed with ViewModelKey. Code that injects the map can look up a requested class and
 * get a fresh instance. Binds methods have no body: each one only tells Dagger to hand out the
 * injected concrete class as a ViewModel.
 */
package com.selravia.push.di

import androidx.lifecycle.ViewModel

import com.calvemex.libbase.dl.scope.ViewModelKey
import com.selravia.push.ui.vm.ChatFragmentVM
import com.selravia.push.ui.vm.ChatVm
import com.selravia.push.ui.vm.FriendDetailVM
import com.selravia.push.ui.vm.FriendVM
import com.selravia.push.ui.vm.SessionVM
import com.selravia.push.ui.vm.VideoVM

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {

    /**
     * The key must name the bound type; two bindings with the same key make Dagger fail at build
     * time with a duplicate map key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ChatFragmentVM::class)
    abstract fun bindChatFragmentVM(chatFragmentVM: ChatFragmentVM):ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChatVm::class)
    abstract fun bindChatVm(chatVm: ChatVm):ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(FriendDetailVM::class)
    abstract fun bindFriendDetailVM(friendDetailVM: FriendDetailVM):ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FriendVM::class)
    abstract fun bindFriendVM(friendVM: FriendVM):ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SessionVM::class)
    abstract fun bindSessionVM(sessionVM: SessionVM):ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(VideoVM::class)
    abstract fun bindVideoVM(videoVM: VideoVM):ViewModel





}
