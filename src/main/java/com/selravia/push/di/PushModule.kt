/*
 * Registers the chat screens with Dagger Android: each abstract method marked
 * ContributesAndroidInjector makes Dagger generate a subcomponent that can inject that activity.
 * ActivityScoped ties scoped bindings to one activity instance, and including ViewModelModule lets
 * these subcomponents see its view-model map.
 */
package com.selravia.push.di

import com.calvemex.libbase.dl.scope.ActivityScoped
import com.selravia.push.ui.ChatActivity
import com.selravia.push.ui.ChatGuideActivity
import com.selravia.push.ui.FriendDetailActivity
import com.selravia.push.ui.SearchFriendActivity
import com.selravia.push.ui.SearchSessionActivity
import com.selravia.push.ui.VideoActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [ViewModelModule::class])
abstract class PushModule {

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeChatActivity(): ChatActivity


    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeChatGuideActivity(): ChatGuideActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeFriendDetailActivity(): FriendDetailActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeSearchFriendActivity(): SearchFriendActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeSearchSessionActivity(): SearchSessionActivity

    /**
     * The empty parentheses list no extra modules, so this subcomponent gets the same bindings as
     * the others above.
     */
    @ActivityScoped
    @ContributesAndroidInjector()
    abstract fun contributeVideoActivity(): VideoActivity


    

}
