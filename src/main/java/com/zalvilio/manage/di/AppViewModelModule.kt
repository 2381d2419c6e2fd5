/*
 * Registers the app's screen view models with Dagger so that each concrete view model can be
 * looked up by its class. Each abstract method uses @Binds with @IntoMap to put one concrete class
 * into a single map of ViewModel bindings. The key comes from @ViewModelKey, and Dagger builds the
 * value from that class's own injectable constructor. Code that injects the map picks a view model
 * by class at runtime, so a view model is reachable only if it has an entry here. App code never
 * calls these methods; Dagger reads them when it generates the component.
 */
package com.zalvilio.manage.di

import androidx.lifecycle.ViewModel
import com.calvemex.libbase.dl.scope.ViewModelKey
import com.zalvilio.manage.ui.alipay.AlipayVM
import com.zalvilio.manage.ui.clean.vm.CallCleanVM
import com.zalvilio.manage.ui.clean.vm.CleanVM
import com.zalvilio.manage.ui.clean.vm.SmsCleanVM
import com.zalvilio.manage.ui.complaint.vm.ComplaintVM
import com.zalvilio.manage.ui.contacts.vm.CallLogDetailVM
import com.zalvilio.manage.ui.contacts.vm.CallLogsVM
import com.zalvilio.manage.ui.contacts.vm.ContactOperatorVM
import com.zalvilio.manage.ui.contacts.vm.SOSControlVM
import com.zalvilio.manage.ui.curriculum.vm.ScheduleVM
import com.zalvilio.manage.ui.disable.vm.AppLockQuantumVM
import com.zalvilio.manage.ui.features.vm.MoreFeaturesVM
import com.zalvilio.manage.ui.geo.vm.FenceVM
import com.zalvilio.manage.ui.geo.vm.HomeVM
import com.zalvilio.manage.ui.geo.vm.LocationVM
import com.zalvilio.manage.ui.group.vm.CreateGroupVm
import com.zalvilio.manage.ui.group.vm.GroupDetailVm
import com.zalvilio.manage.ui.health.vm.CodeVM
import com.zalvilio.manage.ui.health.vm.HeartVM
import com.zalvilio.manage.ui.health.vm.TempVM
import com.zalvilio.manage.ui.health.vm.WalkVM
import com.zalvilio.manage.ui.input.vm.ChooseRelationshipVM
import com.zalvilio.manage.ui.intercept.vm.InterceptVM
import com.zalvilio.manage.ui.remote_commands.vm.RemoteShutdownVM
import com.zalvilio.manage.ui.security_guard.vm.BindChatFriendVM
import com.zalvilio.manage.ui.security_guard.vm.BinderFriendDetailVM
import com.zalvilio.manage.ui.setting.vm.BindRequestVM
import com.zalvilio.manage.ui.short_number.vm.ContactSelectVM
import com.zalvilio.manage.ui.short_number.vm.PrivateDoctorVM
import com.zalvilio.manage.ui.short_number.vm.RelativesNumberVM
import com.zalvilio.manage.ui.sms.vm.DeviceSmsVM
import com.zalvilio.manage.ui.user_config.vm.InterceptStrangerVM
import com.zalvilio.manage.ui.user_config.vm.TimingVM
import com.zalvilio.manage.ui.vm.AlarmClockVM
import com.zalvilio.manage.ui.vm.BabyInformationVM
import com.zalvilio.manage.ui.vm.BindVM
import com.zalvilio.manage.ui.vm.CommonWebVM
import com.zalvilio.manage.ui.vm.GuardianVM
import com.zalvilio.manage.ui.vm.MainVM
import com.zalvilio.manage.ui.vm.MigrationVM
import com.zalvilio.manage.ui.vm.MineViewModel
import com.zalvilio.manage.ui.vm.QrCodeVM
import com.zalvilio.manage.ui.vm.RegulationVM
import com.zalvilio.manage.ui.vm.SavePowerVM
import com.zalvilio.manage.ui.vm.SearchDeviceVM
import com.zalvilio.manage.ui.vm.SplashVM
import com.zalvilio.manage.ui.wallet.vm.IntegralVM
import com.zalvilio.manage.ui.wallet.vm.WalletVM
import com.zalvilio.manage.ui.warning.vm.WarningMessageVM
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class AppViewModelModule {

    /**
     * 引导
     */
    @Binds
    @IntoMap
    @ViewModelKey(SplashVM::class)
    abstract fun bindSplashVM(splashVM: SplashVM): ViewModel

    /**
     * 扫码登录
     */
    @Binds
    @IntoMap
    @ViewModelKey(QrCodeVM::class)
    abstract fun bindQrCodeVM(qrCodeVM: QrCodeVM): ViewModel

    /**
     * 位置
     */
    @Binds
    @IntoMap
    @ViewModelKey(LocationVM::class)
    abstract fun bindLocationVM(locationVM: LocationVM): ViewModel

    /**
     * 分屏 主页面
     */
    @Binds
    @IntoMap
    @ViewModelKey(HomeVM::class)
    abstract fun bindHomeVM(homeVM: HomeVM): ViewModel

    /**
     * 主页面
     */
    @Binds
    @IntoMap
    @ViewModelKey(MainVM::class)
    abstract fun bindMainVM(mainVM: MainVM): ViewModel

    /**
     * 我的
     */
    @Binds
    @IntoMap
    @ViewModelKey(MineViewModel::class)
    abstract fun bindMineViewModel(mineViewModel: MineViewModel): ViewModel

    /**
     * 闹钟
     */
    @Binds
    @IntoMap
    @ViewModelKey(AlarmClockVM::class)
    abstract fun bindAlarmClockVM(alarmClockVM: AlarmClockVM): ViewModel

    /**
     * 围栏
     */
    @Binds
    @IntoMap
    @ViewModelKey(FenceVM::class)
    abstract fun bindFenceVM(fenceVM: FenceVM): ViewModel

    /**
     * 拦截
     */
    @Binds
    @IntoMap
    @ViewModelKey(InterceptVM::class)
    abstract fun bindInterceptVM(interceptVM: InterceptVM): ViewModel

    /**
     * 监护关系
     */
    @Binds
    @IntoMap
    @ViewModelKey(GuardianVM::class)
    abstract fun bindGuardianVM(guardianVM: GuardianVM): ViewModel

    /**
     * 选择监护关系
     */
    @Binds
    @IntoMap
    @ViewModelKey(ChooseRelationshipVM::class)
    abstract fun bindChooseRelationshipVM(chooseRelationshipVM: ChooseRelationshipVM): ViewModel

    /**
     * Binding for RegulationVM. The key and the parameter type are the same class, which lets a
     * lookup by RegulationVM::class return an object that can be cast back to RegulationVM.
     * Pointing the key at one class and the parameter at another would break that cast at runtime,
     * not at build time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RegulationVM::class)
    abstract fun bindRegulationVM(regulationVM: RegulationVM): ViewModel

    /**
     * 绑定指定IM
     */
    @Binds
    @IntoMap
    @ViewModelKey(BindVM::class)
    abstract fun bindBindVM(bindVM: BindVM): ViewModel

    /**
     * Binding for BindRequestVM, separate from the BindVM entry above. The two keys are distinct
     * classes, so both live in the map side by side and a lookup for one never yields the other.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BindRequestVM::class)
    abstract fun bindBindRequestVM(bindRequestVM: BindRequestVM): ViewModel

    /**
     * 远程关机提醒
     */
    @Binds
    @IntoMap
    @ViewModelKey(RemoteShutdownVM::class)
    abstract fun bindRemoteShutdownVM(remoteShutdownVM: RemoteShutdownVM): ViewModel

    /**
     * 扫描
     */
    @Binds
    @IntoMap
    @ViewModelKey(SearchDeviceVM::class)
    abstract fun bindSearchDeviceVM(bindSearchDeviceVM: SearchDeviceVM): ViewModel

    /**
     * 迁移
     */
    @Binds
    @IntoMap
    @ViewModelKey(MigrationVM::class)
    abstract fun bindMigrationVM(bindMigrationVM: MigrationVM): ViewModel

    /**
     * 定时安全管家
     */
    @Binds
    @IntoMap
    @ViewModelKey(ScheduleVM::class)
    abstract fun bindScheduleVM(bindScheduleVM: ScheduleVM): ViewModel

    /**
     * 创建群聊
     */
    @Binds
    @IntoMap
    @ViewModelKey(CreateGroupVm::class)
    abstract fun bindCreateGroupVm(createGroupVm: CreateGroupVm): ViewModel

    /**
     * 群详情
     */
    @Binds
    @IntoMap
    @ViewModelKey(GroupDetailVm::class)
    abstract fun bindGroupDetailVm(groupDetailVm: GroupDetailVm): ViewModel

    /**
     * 短号关系
     */
    @Binds
    @IntoMap
    @ViewModelKey(RelativesNumberVM::class)
    abstract fun bindRelativesNumberVM(relativesNumberVM: RelativesNumberVM): ViewModel

    /**
     * 短号的联系人选择
     */
    @Binds
    @IntoMap
    @ViewModelKey(ContactSelectVM::class)
    abstract fun bindContactSelectVM(contactSelectVM: ContactSelectVM): ViewModel

    /**
     * 私人医生 SOS
     */
    @Binds
    @IntoMap
    @ViewModelKey(PrivateDoctorVM::class)
    abstract fun bindPrivateDoctorVM(privateDoctorVM: PrivateDoctorVM): ViewModel

    /**
     * 健步走
     */
    @Binds
    @IntoMap
    @ViewModelKey(WalkVM::class)
    abstract fun bindWalkVM(walkVM: WalkVM): ViewModel

    /**
     * Binding for HeartVM, one of four entries from the health package along with WalkVM, TempVM
     * and CodeVM. Each has its own key, so a lookup by any one of them returns only that type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(HeartVM::class)
    abstract fun bindHeartVM(heartVM: HeartVM): ViewModel

    /**
     * Binding for TempVM. As with every entry here, Dagger builds the instance from TempVM's own
     * dependencies, so a new constructor parameter on TempVM needs a binding somewhere in the
     * component or the build fails.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TempVM::class)
    abstract fun bindTempVM(tempVM: TempVM): ViewModel

    /**
     * Binding for CodeVM. No scope annotation sits on this or any other method here, so whether
     * the same instance is handed out twice depends on the CodeVM class and on the code that reads
     * the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CodeVM::class)
    abstract fun bindCodeVM(codeVM: CodeVM): ViewModel

    /**
     * 防沉迷
     */
    @Binds
    @IntoMap
    @ViewModelKey(AppLockQuantumVM::class)
    abstract fun bindAppLockQuantumVM(quantumVM: AppLockQuantumVM): ViewModel

    /**
     * Binding for CommonWebVM. The map holds one entry per class, so every lookup by
     * CommonWebVM::class goes through this single binding, whichever screen makes the request.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CommonWebVM::class)
    abstract fun bindCommonWebVM(commonWebVM: CommonWebVM): ViewModel

    /**
     * 短信清理
     */
    @Binds
    @IntoMap
    @ViewModelKey(SmsCleanVM::class)
    abstract fun bindSmsCleanVM(smsCleanVM: SmsCleanVM): ViewModel

    /**
     * 电话清理
     */
    @Binds
    @IntoMap
    @ViewModelKey(CallCleanVM::class)
    abstract fun bindCallCleanVM(callCleanVM: CallCleanVM): ViewModel

    /**
     * 清理
     */
    @Binds
    @IntoMap
    @ViewModelKey(CleanVM::class)
    abstract fun bindCleanVM(cleanVM: CleanVM): ViewModel

    /**
     * 省电
     */
    @Binds
    @IntoMap
    @ViewModelKey(SavePowerVM::class)
    abstract fun bindSavePowerVM(savePowerVM: SavePowerVM): ViewModel

    /**
     *短信查看
     */
    @Binds
    @IntoMap
    @ViewModelKey(DeviceSmsVM::class)
    abstract fun bindDeviceSmsVM(deviceSmsVM: DeviceSmsVM): ViewModel

    /**
     *拦截未知 定时
     */
    @Binds
    @IntoMap
    @ViewModelKey(TimingVM::class)
    abstract fun bindTimingVM(timingVM: TimingVM): ViewModel

    /**
     *拦截陌生人消息
     */
    @Binds
    @IntoMap
    @ViewModelKey(InterceptStrangerVM::class)
    abstract fun bindInterceptStrangerVM(interceptStrangerVM: InterceptStrangerVM): ViewModel

    /**
     *宝宝信息
     */
    @Binds
    @IntoMap
    @ViewModelKey(BabyInformationVM::class)
    abstract fun bindBabyInformationVM(babyVM: BabyInformationVM): ViewModel

    /**
     *通话记录
     */
    @Binds
    @IntoMap
    @ViewModelKey(CallLogsVM::class)
    abstract fun bindCallLogsVM(callLogsVM: CallLogsVM): ViewModel

    /**
     *电话详情
     */
    @Binds
    @IntoMap
    @ViewModelKey(CallLogDetailVM::class)
    abstract fun bindCallLogDetailVM(callLogDetailVM: CallLogDetailVM): ViewModel

    /**
     *警告提醒
     */
    @Binds
    @IntoMap
    @ViewModelKey(WarningMessageVM::class)
    abstract fun bindWarningMessageVM(warningMessageVM: WarningMessageVM): ViewModel

    /**
     *联系人操作
     */
    @Binds
    @IntoMap
    @ViewModelKey(ContactOperatorVM::class)
    abstract fun bindContactOperatorVM(contactOperatorVM: ContactOperatorVM): ViewModel

    /**
     *SOS控制
     */
    @Binds
    @IntoMap
    @ViewModelKey(SOSControlVM::class)
    abstract fun bindSOSControlVM(sosControlVM: SOSControlVM): ViewModel

    /**
     *钱包
     */
    @Binds
    @IntoMap
    @ViewModelKey(WalletVM::class)
    abstract fun bindWalletVM(walletVM: WalletVM): ViewModel

    /**
     * Binding for IntegralVM, declared next to WalletVM from the same wallet package. Removing
     * either method leaves its key out of the map, so a lookup for that class finds nothing.
     */
    @Binds
    @IntoMap
    @ViewModelKey(IntegralVM::class)
    abstract fun bindIntegralVM(integralVM: IntegralVM): ViewModel

    /**
     *支付宝
     */
    @Binds
    @IntoMap
    @ViewModelKey(AlipayVM::class)
    abstract fun bindAlipayVM(alipayVM: AlipayVM): ViewModel

    /**
     *更多功能
     */
    @Binds
    @IntoMap
    @ViewModelKey(MoreFeaturesVM::class)
    abstract fun bindMoreFeaturesVM(moreFeaturesVM: MoreFeaturesVM): ViewModel

    /**
     *申诉
     */
    @Binds
    @IntoMap
    @ViewModelKey(ComplaintVM::class)
    abstract fun bindComplaintVM(complaintVM: ComplaintVM): ViewModel

    /**
     *守护亲友详情
     */
    @Binds
    @IntoMap
    @ViewModelKey(BinderFriendDetailVM::class)
    abstract fun bindBinderFriendDetailVM(binderFriendDetailVM: BinderFriendDetailVM): ViewModel

    /**
     *绑定守护亲友
     */
    @Binds
    @IntoMap
    @ViewModelKey(BindChatFriendVM::class)
    abstract fun bindBindChatFriendVM(bindChatFriendVM: BindChatFriendVM): ViewModel
}
