/*
 * Registers, for Dagger's Android support, which activities can be injected. Each abstract method
 * marked @ContributesAndroidInjector makes Dagger generate a subcomponent for the returned
 * activity type and put its injector factory into the multibinding map that AndroidInjectionModule
 * declares in AppComponent. At runtime an activity that asks for injection looks up its own class
 * in that map, builds the subcomponent as a child of the singleton component and fills its @Inject
 * fields from both. No code calls these methods. Dagger reads only their return types and
 * annotations, so their order carries no meaning.
 */
package com.zalvilio.manage.di

import com.calvemex.libbase.dl.scope.ActivityScoped
import com.zalvilio.manage.ui.AlarmClockActivity
import com.zalvilio.manage.ui.AlarmSettingActivity
import com.zalvilio.manage.ui.BabyInformationActivity
import com.zalvilio.manage.ui.CommonWebActivity
import com.zalvilio.manage.ui.GuardianActivity
import com.zalvilio.manage.ui.MainActivity
import com.zalvilio.manage.ui.MigrationActivity
import com.zalvilio.manage.ui.NoticeActivity
import com.zalvilio.manage.ui.RegulationActivity
import com.zalvilio.manage.ui.SavePowerActivity
import com.zalvilio.manage.ui.SearchDeviceActivity
import com.zalvilio.manage.ui.SplashActivity
import com.zalvilio.manage.ui.WatchQrCodeActivity
import com.zalvilio.manage.ui.alipay.AlipayActivity
import com.zalvilio.manage.ui.bind.BindActivity
import com.zalvilio.manage.ui.bind.ManualBindActivity
import com.zalvilio.manage.ui.clean.CallCleanActivity
import com.zalvilio.manage.ui.clean.SmsCleanActivity
import com.zalvilio.manage.ui.clean.SpaceCleanActivity
import com.zalvilio.manage.ui.complaint.ComplaintActivity
import com.zalvilio.manage.ui.complaint.ComplaintOtherActivity
import com.zalvilio.manage.ui.contacts.CallLogDetailActivity
import com.zalvilio.manage.ui.contacts.CallLogsActivity
import com.zalvilio.manage.ui.contacts.ContactActivity
import com.zalvilio.manage.ui.contacts.ContactInformationActivity
import com.zalvilio.manage.ui.contacts.SOSSettingActivity
import com.zalvilio.manage.ui.curriculum.SubjectActivity
import com.zalvilio.manage.ui.disable.DisableListActivity
import com.zalvilio.manage.ui.disable.LockTimeSelectActivity
import com.zalvilio.manage.ui.features.MoreFeaturesActivity
import com.zalvilio.manage.ui.geo.FootprintActivity
import com.zalvilio.manage.ui.geo.GeofenceActivity
import com.zalvilio.manage.ui.geo.GeofenceMapActivity
import com.zalvilio.manage.ui.geo.UploadSettingActivity
import com.zalvilio.manage.ui.group.CreateGroupActivity
import com.zalvilio.manage.ui.group.DeleteGroupMemberActivity
import com.zalvilio.manage.ui.group.GroupDetailActivity
import com.zalvilio.manage.ui.health.HealthCodeActivity
import com.zalvilio.manage.ui.health.HealthEditActivity
import com.zalvilio.manage.ui.health.HeartActivity
import com.zalvilio.manage.ui.health.HeartControlActivity
import com.zalvilio.manage.ui.health.HeartHistoryActivity
import com.zalvilio.manage.ui.health.TempActivity
import com.zalvilio.manage.ui.health.TempControlActivity
import com.zalvilio.manage.ui.health.TempHistoryActivity
import com.zalvilio.manage.ui.health.TestFrequencyActivity
import com.zalvilio.manage.ui.health.WalkActivity
import com.zalvilio.manage.ui.health.WalkHistoryActivity
import com.zalvilio.manage.ui.health.WalkRankActivity
import com.zalvilio.manage.ui.health.WalkTargetActivity
import com.zalvilio.manage.ui.health.WarnActivity
import com.zalvilio.manage.ui.input.ChooseRelationshipActivity
import com.zalvilio.manage.ui.intercept.InterceptActivity
import com.zalvilio.manage.ui.remote_commands.RemoteShutdownActivity
import com.zalvilio.manage.ui.security_guard.BindChatFriend2Activity
import com.zalvilio.manage.ui.security_guard.BindChatFriendActivity
import com.zalvilio.manage.ui.security_guard.BinderFriendAddActivity
import com.zalvilio.manage.ui.security_guard.BinderFriendDetailActivity
import com.zalvilio.manage.ui.security_guard.VerfiyFriendActivity
import com.zalvilio.manage.ui.setting.BindRequestActivity
import com.zalvilio.manage.ui.setup.SetupActivity
import com.zalvilio.manage.ui.short_number.ContactSelectActivity
import com.zalvilio.manage.ui.short_number.PrivateDoctorActivity
import com.zalvilio.manage.ui.short_number.RelativesNumberActivity
import com.zalvilio.manage.ui.sms.DeviceSmsActivity
import com.zalvilio.manage.ui.user_config.InterceptStrangerControlActivity
import com.zalvilio.manage.ui.user_config.TimingActivity
import com.zalvilio.manage.ui.wallet.IntegralRecordActivity
import com.zalvilio.manage.ui.wallet.IntegralTransferActivity
import com.zalvilio.manage.ui.wallet.WalletActivity
import com.zalvilio.manage.ui.warning.WarningMessageActivity
import com.selravia.push.ui.GroupMemberDetailActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Including AppViewModelModule places its bindings in the same singleton component as AppModule,
 * so every activity subcomponent declared below can use them as inherited parent bindings.
 */
@Module(
    includes = [
        AppViewModelModule::class
    ]
)
/**
 * Abstract because it only describes bindings to Dagger's annotation processor. It is never
 * instantiated and holds no state, and the return type of each method, not its name, picks the
 * activity that gets an injector.
 */
abstract class AppModule {
    /**
     * Only generated code uses these methods, so the unused warning is suppressed. The suppression
     * affects only tooling, and later methods without it behave the same.
     */
    @Suppress("unused")
    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeSplashActivityInjector(): SplashActivity
    @Suppress("unused")
    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeNoticeActivity(): NoticeActivity
    @Suppress("unused")
    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeRegulationActivity(): RegulationActivity

    @Suppress("unused")
    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeBindActivity(): BindActivity

    /**
     * Unlike the plain entries, this subcomponent installs MainActivityFragmentModule. Whatever
     * that module binds exists only inside MainActivity's subcomponent and any children it
     * creates, and other activities cannot see it.
     */
    @Suppress("unused")
    @ActivityScoped
    @ContributesAndroidInjector(modules = [MainActivityFragmentModule::class])
    abstract fun contributeMainActivityInjector(): MainActivity

    @Suppress("unused")
    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeManualBindActivity(): ManualBindActivity

    @Suppress("unused")
    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeFootPrintActivity():FootprintActivity

    /**
     * Activities without a modules list get only the bindings of the singleton component plus
     * their own scope. They can still inject fields, but anything that must be bound for one
     * screen alone needs a module on that screen's entry.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeCallLogsActivity():CallLogsActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeCallLogDetailActivity():CallLogDetailActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeContactActivity():ContactActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeComplaintActivity(): ComplaintActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeMoreFeaturesActivity(): MoreFeaturesActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeGuardianActivity(): GuardianActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeDeviceSmsActivity(): DeviceSmsActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeBabyInformationActivity(): BabyInformationActivity

    /**
     * GeofenceActivity is one of the four entries here that install their own module, with
     * MainActivity, WalletActivity and InterceptActivity. The bindings from GeofenceFragmentModule
     * therefore exist only within this activity's subcomponent.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [GeofenceFragmentModule::class])
    abstract fun contributeGenFenceActivity(): GeofenceActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeComplaintOtherActivity(): ComplaintOtherActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeCreateGroupActivity(): CreateGroupActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeGroupDetailActivity(): GroupDetailActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeDeleteGroupMemberActivity(): DeleteGroupMemberActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeSetupActivity(): SetupActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeMigrationActivity(): MigrationActivity

    /**
     * WalletActivity's subcomponent installs WalletFragmentModule, so those bindings belong to the
     * wallet screen alone. IntegralRecordActivity and IntegralTransferActivity below have no
     * module and cannot reach them.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [WalletFragmentModule::class])
    abstract fun contributeWalletActivity(): WalletActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeIntegralRecordActivity(): IntegralRecordActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeIntegralTransferActivity(): IntegralTransferActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeAlipayActivity(): AlipayActivity

    /**
     * InterceptFragmentModule is installed only for InterceptActivity.
     * InterceptStrangerControlActivity further down is a separate entry without it.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [InterceptFragmentModule::class])
    abstract fun contributeInterceptActivity(): InterceptActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeChooseRelationshipActivity(): ChooseRelationshipActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeAlarmClockActivity(): AlarmClockActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeAlarmSettingActivity(): AlarmSettingActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeSubjectActivity(): SubjectActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeDisableListActivity(): DisableListActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeLockTimeSelectActivity(): LockTimeSelectActivity

    /**
     * GeofenceMapActivity is registered separately from GeofenceActivity and installs no module,
     * so the bindings of GeofenceFragmentModule are not available to it.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeGenFenceMapActivity(): GeofenceMapActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeSavePowerActivity(): SavePowerActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeWatchQrCodeActivity(): WatchQrCodeActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeContactSelectActivity(): ContactSelectActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeCallCleanActivity(): CallCleanActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeSmsCleanActivity(): SmsCleanActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeSpaceCleanActivity(): SpaceCleanActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeUpLoadSettingActivity(): UploadSettingActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeWarningMessageActivity(): WarningMessageActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeTimingActivity(): TimingActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributePrivateDoctorActivity(): PrivateDoctorActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeRelativesNumberActivity(): RelativesNumberActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeSOSSettingActivity(): SOSSettingActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeHealthEditActivity(): HealthEditActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeInterceptStrangerControlActivity(): InterceptStrangerControlActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeTempActivity(): TempActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeWalkActivity(): WalkActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeWarnActivity(): WarnActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeHealthCodeActivity(): HealthCodeActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeSearchDeviceActivity(): SearchDeviceActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeTempControlActivity(): TempControlActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeTempHistoryActivity(): TempHistoryActivity

    /**
     * The method name plays no part in lookup. Only the return type TestFrequencyActivity decides
     * which activity receives this injector, so renaming the method changes nothing at runtime.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeTempFrequencyActivity(): TestFrequencyActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeWalkHistoryActivity(): WalkHistoryActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeHeartHistoryActivity(): HeartHistoryActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeWalkTargetActivity(): WalkTargetActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeWalkRankActivity(): WalkRankActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeHeartActivity(): HeartActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeHeartControlActivity(): HeartControlActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeCommonWebActivity(): CommonWebActivity

    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeRemoteShutdownActivity(): RemoteShutdownActivity

    /**
     * A new activity needs an entry of this shape to be injectable. Without one the project still
     * compiles, but the activity's injection call fails at runtime because no factory is
     * registered for its class.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeBindRequestActivity(): BindRequestActivity
    /**
     * GroupMemberDetailActivity lives in the push package, yet its injector is registered here. It
     * is injected from this app's graph, where PushModule and PushDbModule are installed through
     * AppComponent.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeGroupMemberDetailActivity(): GroupMemberDetailActivity
    /**
     * Each activity class may appear in only one such method across the whole component. Two
     * entries for the same class would collide in the multibinding map, and Dagger rejects that at
     * compile time.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeContactInformationActivity(): ContactInformationActivity
    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeBindChatFriendActivity(): BindChatFriendActivity
    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeBindChatFriend2Activity(): BindChatFriend2Activity
    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeBinderFriendAddActivity(): BinderFriendAddActivity
    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeVerfiyFriendActivity(): VerfiyFriendActivity
    /**
     * The generated map is keyed by the activity class itself. Moving or renaming one of these
     * classes needs no change here beyond its import.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun contributeBinderFriendDetailActivity(): BinderFriendDetailActivity

}
