/*
 * Builds the rows for a three-page setup guide and picks device-specific content once, in the
 * constructor. The RomUtils checks run in a fixed order: the first match fills page1 and page2,
 * and initother is the fallback, while page3 is the same on every device. A row with a button
 * carries a StartcallBack. That callback opens a vendor settings screen through an explicit
 * component or action and, if startActivity throws, falls back to the standard app-details or
 * power-usage screen through jumpAPPInfo or jumpPowerUsage.
 */
package com.zalvilio.manage.ui.setup;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.calvemex.libbase.utils.system.SystemUtils;
import com.zalvilio.manage.AppApplication;
import com.zalvilio.manage.ui.setup.rom.RomUtils;
import com.selravia.yinling.R;

import java.util.ArrayList;

public class SetupData {
    /**
     * 获取机型
     */
    public SetupData() {
        // Only the first matching check runs, so on a device that passes several checks the
        // earlier branch wins. The callback fields are already assigned at this point because
        // instance initializers run before the constructor body.
        if (RomUtils.checkIsHuaweiRom()) {  // 华为
            initHuawei();
        } else if (RomUtils.checkIsOppoRom()) { // oppo
            initoppo();
        } else if (RomUtils.checkIsVivoRom()) { // vivo
            initvivo();
        } else if (RomUtils.checkIsMiuiRom()) {  // 小米
            initxiaomi();
        } else {
            initother();
        }

        // page3 has no field initializer and is created here, after the device branch. Its last
        // row shows an image with no button.
        page3 = new ArrayList<>();
        page3.add(new SetupTitleData(R.string.other_3_1, -1, -1, null));
        page3.add(new SetupTitleData(R.string.other_3_2, -1, -1, null));
        page3.add(new SetupTitleData(R.string.other_3_3, R.drawable.other_white, -1, null));
    }

    /**
     * SetupAdapter invokes this when a row's button is tapped. It takes no arguments and returns
     * nothing.
     */
    public interface StartcallBack {
        public void start();
    }

    /**
     * A non-static inner class, so each row keeps a reference to the SetupData that created it.
     * imageId and buttonTitle use -1 to mean absent. The constructor takes its arguments in the
     * order title, image, button, callback, which is not the order the fields are declared in.
     */
    public class SetupTitleData {
        public int imageId;
        public int titleId;
        public StartcallBack intent;
        public int buttonTitle;

        public SetupTitleData(int titleId, int imageId, int buttonTitle, StartcallBack intent) {
            this.imageId = imageId;
            this.titleId = titleId;
            this.buttonTitle = buttonTitle;
            this.intent = intent;
        }
    }

    /**
     * page1 and page2 start empty and the constructor fills them through one init method. Each
     * init call appends rows, so calling one again from outside adds duplicate rows.
     */
    public ArrayList<SetupTitleData> page1 = new ArrayList<>();
    public ArrayList<SetupTitleData> page2 = new ArrayList<>();
    public ArrayList<SetupTitleData> page3;

    /**
     * Adds three rows to page1 (a button row, a text row and an image row) and two rows to page2
     * (a button row and an image row). Only the first row of each page has a callback; the inner
     * braces only group the two pages.
     */
    public void initHuawei() {
        {
            page1.add(new SetupTitleData(R.string.huawei_1_1, -1, R.string.huawei_go_1, huawei1));
            page1.add(new SetupTitleData(R.string.huawei_1_2, -1, -1, null));
            page1.add(new SetupTitleData(R.string.huawei_1_3, R.drawable.huawei1, -1, null));
        }
        {
            page2.add(new SetupTitleData(R.string.huawei_2_1, -1, R.string.huawei_go_2, huawei_battery));
            page2.add(new SetupTitleData(R.string.huawei_2_2, R.drawable.huawei2, -1, null));
        }
    }

    /**
     * Same layout as initHuawei: page1 gets a button row that opens oppo1, a text row and an image
     * row, and page2 gets a button row for oppo_battery and an image row.
     */
    public void initoppo() {
        {
            page1.add(new SetupTitleData(R.string.oppo_1_1, -1, R.string.oppo_go_1, oppo1));
            page1.add(new SetupTitleData(R.string.oppo_1_2, -1, -1, null));
            page1.add(new SetupTitleData(R.string.oppo_1_3, R.drawable.oppo1, -1, null));
        }
        {
            page2.add(new SetupTitleData(R.string.oppo_2_1, -1, R.string.oppo_go_2, oppo_battery));
            page2.add(new SetupTitleData(R.string.oppo_2_2, R.drawable.oppo2, -1, null));
        }
    }

    /**
     * Same three-plus-two structure without the grouping braces, wired to vivo1 and vivo_battery.
     */
    public void initvivo() {
        page1.add(new SetupTitleData(R.string.vivo_1_1, -1, R.string.vivo_go_1, vivo1));
        page1.add(new SetupTitleData(R.string.vivo_1_2, -1, -1, null));
        page1.add(new SetupTitleData(R.string.vivo_1_3, R.drawable.vivo1, -1, null));
        page2.add(new SetupTitleData(R.string.vivo_2_1, -1, R.string.vivo_go_2, vivo_battery));
        page2.add(new SetupTitleData(R.string.vivo_2_2, R.drawable.vivo2, -1, null));
    }

    /**
     * Same pattern again, wired to xiaomi1 and xiaomi_battery.
     */
    public void initxiaomi() {
        {
            page1.add(new SetupTitleData(R.string.xiaomi_1_1, -1, R.string.xiaomi_go_1, xiaomi1));
            page1.add(new SetupTitleData(R.string.xiaomi_1_2, -1, -1, null));
            page1.add(new SetupTitleData(R.string.xiaomi_1_3, R.drawable.xiaomi1, -1, null));
        }
        {
            page2.add(new SetupTitleData(R.string.xiaomi_2_1, -1, R.string.xiaomi_go_2, xiaomi_battery));
            page2.add(new SetupTitleData(R.string.xiaomi_2_2, R.drawable.xiaomi2, -1, null));
        }
    }

    /**
     * Fallback used when no ROM check matched: four text-only rows on page1 and three on page2.
     * None has an image, a button or a callback, so the adapter shows titles only.
     */
    public void initother() {
        {
            page1.add(new SetupTitleData(R.string.other_1_1, -1, -1, null));
            page1.add(new SetupTitleData(R.string.other_1_2, -1, -1, null));
            page1.add(new SetupTitleData(R.string.other_1_3, -1, -1, null));
            page1.add(new SetupTitleData(R.string.other_1_4, -1, -1, null));
        }
        {
            page2.add(new SetupTitleData(R.string.other_2_1, -1, -1, null));
            page2.add(new SetupTitleData(R.string.other_2_2, -1, -1, null));
            page2.add(new SetupTitleData(R.string.other_2_3, -1, -1, null));
        }
    }

    /**
     * Opens a permission screen for this package. Any exception from building or starting either
     * intent sends the user to the standard app-details page instead.
     */
    private final StartcallBack vivo1 = new StartcallBack() {
        @Override
        public void start() {
            try {
                // The model is matched by substring. "vivo Y85" takes the first branch, "vivo
                // Y85A" fails the exclusion and takes the second, and "vivo Y53L" takes the first.
                // Both branches pass the package name under the key "packagename".
                if ((Build.MODEL.contains("Y85") && !Build.MODEL.contains("Y85A")) || Build.MODEL.contains("vivo Y53L")) {
                    Intent intent = new Intent();
                    intent.setClassName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.PurviewTabActivity");
                    intent.putExtra("packagename", SystemUtils.getPackageInfo(AppApplication.getApp()).packageName);
                    intent.putExtra("tabId", "1");
                    // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                    // non-Activity Context such as an Application. Every callback here sets it
                    // before calling startActivity on AppApplication.getApp().
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    AppApplication.getApp().startActivity(intent);
                } else {
                    Intent intent2 = new Intent();
                    intent2.setClassName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity");
                    intent2.setAction("secure.intent.action.softPermissionDetail");
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent2.putExtra("packagename", SystemUtils.getPackageInfo(AppApplication.getApp()).packageName);
                    AppApplication.getApp().startActivity(intent2);
                }
            } catch (Exception e) {
                jumpAPPInfo();
            }
        }
    };
    /**
     * Opens a power-saving manager by explicit component. If no such activity exists,
     * startActivity throws and jumpPowerUsage opens the standard battery usage summary.
     */
    private final StartcallBack vivo_battery = new StartcallBack() {
        @Override
        public void start() {
            Intent intent = new Intent();
            try {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ComponentName comp = new ComponentName("com.iqoo.powersaving", "com.iqoo.powersaving.PowerSavingManagerActivity");
                intent.setComponent(comp);
                AppApplication.getApp().startActivity(intent);
            } catch (Exception e) {
                jumpPowerUsage();
            }
        }
    };
    /**
     * Has two levels of fallback. It tries the SDK-keyed screen first, then a second SDK table of
     * system-manager screens, and last the app-details page.
     */
    private final StartcallBack huawei1 = new StartcallBack() {
        @Override
        public void start() {
            int currentapiVersion = Build.VERSION.SDK_INT;
            try {
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ComponentName comp;
                // Checked from the highest level down, so the first bound that holds wins. SDK 29
                // and up and SDK 26–27 share one component, SDK 28 and SDK 23–25 share another,
                // and SDK 21–22 use a third. Below 21, comp stays null and the intent names no
                // component.
                if (currentapiVersion >= 29) {
                    comp = ComponentName.unflattenFromString("com.huawei.systemmanager/.appcontrol.activity.StartupAppControlActivity");
                } else if (currentapiVersion >= 28) {
                    comp = ComponentName.unflattenFromString("com.huawei.systemmanager/.startupmgr.ui.StartupNormalAppListActivity");
                } else if (currentapiVersion >= 26) { //8.0
                    comp = ComponentName.unflattenFromString("com.huawei.systemmanager/.appcontrol.activity.StartupAppControlActivity");
                } else if (currentapiVersion >= 23) {
                    comp = ComponentName.unflattenFromString("com.huawei.systemmanager/.startupmgr.ui.StartupNormalAppListActivity");
                } else if (currentapiVersion >= 21) {
                    comp = ComponentName.unflattenFromString("com.huawei.systemmanager/com.huawei.permissionmanager.ui.MainActivity");
                } else {
                    comp = null;
                }
                intent.setComponent(comp);
                AppApplication.getApp().startActivity(intent);
            } catch (Exception e) {
                // 直接跳转失败时改用系统管家的其他入口
                try {
                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ComponentName comp;
                    // This table uses strict bounds: SDK 26 and above gets the main screen, SDK
                    // 23–25 the startup list, and SDK 22 or lower the third component.
                    if (Build.VERSION.SDK_INT > 25) {
                        comp = new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.mainscreen.MainScreenActivity");
                    } else if (Build.VERSION.SDK_INT > 22) { //6.0
                        comp = new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity");
                    } else {
                        comp = new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity");
                    }
                    intent.setComponent(comp);
                    AppApplication.getApp().startActivity(intent);
                } catch (Exception e1) {
                    jumpAPPInfo();
                }
            }
        }
    };
    /**
     * Makes one attempt at the power manager component, with the generic power-usage summary as
     * the fallback.
     */
    private final StartcallBack huawei_battery = new StartcallBack() {
        @Override
        public void start() {
            Intent intent = new Intent();
            try {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ComponentName comp = new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.power.ui.HwPowerManagerActivity");
                intent.setComponent(comp);
                AppApplication.getApp().startActivity(intent);
            } catch (Exception e) {
                jumpPowerUsage();
            }
        }
    };
    /**
     * Passes this package under the key "packageName", with a capital N, unlike vivo1's key. On
     * any exception it builds the app-details intent inline instead of calling jumpAPPInfo, using
     * the same action, data and flags.
     */
    private final StartcallBack oppo1 = new StartcallBack() {
        @Override
        public void start() {
            Intent intent = new Intent();
            try {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("packageName", SystemUtils.getPackageInfo(AppApplication.getApp()).packageName);
                ComponentName comp = new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.startupapp.StartupAppListActivity");
                intent.setComponent(comp);
                AppApplication.getApp().startActivity(intent);
            } catch (Exception e) {
                Intent intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent2.setData(Uri.fromParts("package", SystemUtils.getPackageInfo(AppApplication.getApp()).packageName, null));
                AppApplication.getApp().startActivity(intent2);
            }
        }
    };
    /**
     * Opens a power-consumption screen by explicit component; if that fails it falls back to
     * jumpPowerUsage.
     */
    private final StartcallBack oppo_battery = new StartcallBack() {
        @Override
        public void start() {
            Intent intent = new Intent();
            try {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ComponentName comp = new ComponentName("com.coloros.oppoguardelf", "com.coloros.powermanager.fuelgaue.PowerConsumptionActivity");
                intent.setComponent(comp);
                AppApplication.getApp().startActivity(intent);
            } catch (Exception e) {
                jumpPowerUsage();
            }
        }
    };
    /**
     * Starts an explicit component; if that fails it falls back to jumpAPPInfo.
     */
    private final StartcallBack xiaomi1 = new StartcallBack() {
        @Override
        public void start() {
            Intent intent = new Intent();
            try {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ComponentName comp = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
                intent.setComponent(comp);
                AppApplication.getApp().startActivity(intent);
            } catch (Exception e) {
                jumpAPPInfo();
            }
        }
    };

    private final StartcallBack xiaomi_battery = new StartcallBack() {
        @Override
        public void start() {
            try {
                // Unlike the other callbacks, this one uses an implicit custom action with no
                // component, so it resolves to whatever activity declares that action. If none is
                // found, startActivity throws and jumpPowerUsage runs.
                Intent intent = new Intent("miui.intent.action.POWER_MANAGER");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppApplication.getApp().startActivity(intent);
            } catch (Exception e) {
                jumpPowerUsage();
            }
        }
    };

    /**
     * Opens the Settings app-details screen for this package, addressed by a URI of the form
     * package:<name>. vivo1, huawei1 and xiaomi1 use it as their last resort. It has no catch of
     * its own, so an exception here passes up to the button click.
     */
    private void jumpAPPInfo() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", SystemUtils.getPackageInfo(AppApplication.getApp()).packageName, null);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(uri);
        AppApplication.getApp().startActivity(intent);
    }

    /**
     * Opens the system battery usage summary. It is the fallback for all four battery callbacks.
     */
    private void jumpPowerUsage() {
        Intent intent = new Intent(Intent.ACTION_POWER_USAGE_SUMMARY);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppApplication.getApp().startActivity(intent);
    }

}
