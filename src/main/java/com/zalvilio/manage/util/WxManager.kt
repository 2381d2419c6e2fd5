/*
 * Opens WeChat flows from the app: a customer-service chat or a mini program page. Each call
 * creates a fresh API handle from the fixed app id and InnerAPI.context, fills a request from the
 * constants and sends it.
 */
package com.zalvilio.manage.util

import com.tencent.bugly.crashreport.inner.InnerAPI
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WxManager {

    // app id
    private const val appId = "WX_APP_ID_PLACEHOLDER"
    // copid
    private const val copId = "WX_CORP_ID_PLACEHOLDER"
    // 客服链接
    private const val customerServiceUrl = "https://work.weixin.qq.com/kfid/KF_ID_PLACEHOLDER"
    // 小程序id
    private const val miniProgramId = "MINI_PROGRAM_ID_PLACEHOLDER"
    // 小程序跳转路由
    private const val miniProgramPath = "pages/index/login/login?channel=mbws"

    fun runToWxCustomerService() {
        val api = WXAPIFactory.createWXAPI(InnerAPI.context, appId)
        // 微信客服接口所需的最低 SDK 版本
        if (api.wxAppSupportAPI >= 0x2800073A) {
            val req: WXOpenCustomerServiceChat.Req = WXOpenCustomerServiceChat.Req()
            // 企业 ID
            req.corpId = copId
            // 客服 URL
            req.url = customerServiceUrl
            // 调用api接口 微信打开客服
            api.sendReq(req)
        }
    }

    /**
     * 跳转至小程序
    */
    fun runToXueWangMiniProgram() {
        // Unlike the customer-service path, this sends without checking the WeChat support level
        // first.
        val wxAPI = WXAPIFactory.createWXAPI(InnerAPI.context, appId)
        val req: WXLaunchMiniProgram.Req = WXLaunchMiniProgram.Req()
        req.userName = miniProgramId // 填小程序原始id
        req.path = miniProgramPath ////拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = 0 // 可选打开 开发版，体验版和正式版
        wxAPI.sendReq(req)
    }
}
