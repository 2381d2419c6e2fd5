/*
 * Runs the app's call flows end to end under Robolectric, against a backend that AppHarness starts
 * once for the whole class. The tests cover a video call placed from the chat, calls pushed from
 * the watch while the app is in the background and in the foreground, a refused ringing call, and
 * the network probe of the tquic send and echo handlers. Calls are driven through the single
 * MoonVideoSDK instance of the process, pushes arrive through pushToApp, and each backend answer
 * is set with backend.put before the step that needs it. setUp signs in, grants the phone, camera
 * and microphone permissions, and registers a back and a front camera. tearDown hangs up, waits
 * until the SDK is idle, and only then destroys the screens and unregisters the services.
 */
package com.selravia.push

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.hardware.Camera
import android.telephony.TelephonyManager
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.calvemex.libcommon.db.PushType
import com.mu.telephone.support.gateway.tquic.frame.CheckNetFrame
import com.mu.telephone.support.gateway.tquic.handler.flow.BBRStateMachine
import com.mu.telephone.support.gateway.tquic.handler.flow.RecCheckNetHandler
import com.mu.telephone.support.gateway.tquic.handler.flow.SendCheckNetHandler
import com.selravia.push.ui.ChatActivity
import com.selravia.push.ui.VideoActivity
import com.selravia.yinling.R
import com.welmelin.video.AudioManager
import com.welmelin.video.CameraManager
import com.welmelin.video.MoonVideoSDK
import com.welmelin.video.PhoneManager
import com.welmelin.video.encoder.opencoreamr.OpenCoreAudioEncoder
import com.welmelin.video.ui.widget.TouchMoveVideoSurfaceView
import com.zalvilio.manage.AppHarness
import com.zalvilio.manage.AppHarness.backend
import com.zalvilio.manage.AppHarness.idleUntil
import com.zalvilio.manage.ui.MainActivity
import io.netty.channel.embedded.EmbeddedChannel
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowSurfaceView
import org.robolectric.shadows.ShadowToast
import java.net.InetSocketAddress

/** Video and voice calls with the watch, from the chat and from the watch's push. */
@RunWith(RobolectricTestRunner::class)
class CallJobsTest {

    companion object {
        /**
         * The backend lives for the whole class, and AppHarness.reset in tearDown clears the state
         * each test leaves behind.
         */
        @BeforeClass @JvmStatic fun start() = AppHarness.startBackend()
        @AfterClass @JvmStatic fun stop() = AppHarness.stopBackend()
    }

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so the SDK instance is looked up for the current application on each use.
     */
    private val sdk get() = MoonVideoSDK.getInstance(app)

    @Before
    fun setUp() {
        AppHarness.resetRouter()
        AppHarness.signIn()
        // Granted up front so the permission checks on the call path pass without a system dialog.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // Camera id 0 faces back and id 1 faces front; the tests rely on this when they check
        // cameraID after a switch.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK; orientation = 90 })
        ShadowCamera.addCameraInfo(1, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT; orientation = 270 })
    }

    /** The video SDK is one per process: what a test registers with it goes when the test ends. */
    private val services = mutableListOf<CoreService>()
    /**
     * Every screen a test opens is listed here, so tearDown can destroy it even when the test
     * fails partway through.
     */
    private val screens = mutableListOf<ActivityController<out Activity>>()

    @After
    fun tearDown() {
        // The test hangs up and waits for STATUS_IDLE first, so no call state reaches the next
        // test; the screens are destroyed only after that.
        sdk.hanup()
        idleUntil { sdk.currentStatus == MoonVideoSDK.STATUS_IDLE }
        // runCatching, because a screen may already have finished or been destroyed during the
        // test.
        screens.forEach { runCatching { it.pause().stop().destroy() } }
        // The SDK outlives the test, so each service this test created is removed as one of its
        // phone status listeners.
        services.forEach { sdk.removePhoneStatusListener(it) }
        AppHarness.reset()
    }

    /**
     * Taken when the test instance is built, before setUp runs, so sent() counts only requests
     * made after that point.
     */
    private val before = backend.requests.size

    /** The requests to [path] that this test's app sent. */
    private fun sent(path: String) = backend.requests.drop(before).filter { it.path == path }

    private fun createService(intent: Intent? = null) =
        Robolectric.buildService(CoreService::class.java, intent).create().get().also { services.add(it) }

    /** CoreService as the system creates it from the screen's startService: it signs in to the video service. */
    private fun startCoreService(): CoreService {
        var started: Intent? = null
        // Each call to nextStartedService takes the next queued intent, so any other services
        // started earlier are skipped until CoreService's intent turns up.
        idleUntil { started = shadowOf(app).nextStartedService; started?.component?.className == CoreService::class.java.name }
        // Robolectric does not start services by itself, so the service is created here with the
        // intent the screen started.
        return createService(started)
    }

    /**
     * Opens the next activity the app started as the call screen and records its controller for
     * tearDown.
     */
    private fun startedVideo(): VideoActivity = AppHarness.open<VideoActivity>(AppHarness.nextStarted()).also { screens.add(it) }.get()

    /** The system creates the call screen's own-camera surface, as when the screen is shown. */
    private fun createEncodeSurface(surfaceView: TouchMoveVideoSurfaceView): ShadowSurfaceView.FakeSurfaceHolder {
        val holder = shadowOf(surfaceView).fakeSurfaceHolder
        holder.callbacks.forEach { it.surfaceCreated(holder) }
        // The holder is returned so a test can later call surfaceDestroyed on the same holder's
        // callbacks.
        return holder
    }

    /** The camera that the call client's CameraManager holds open, null when none. */
    private fun openCamera() = CameraManager::class.java.getDeclaredField("mCamera").apply { isAccessible = true }.get(sdk.cameraManager) as Camera?

    private fun recordingSound() = (AudioManager::class.java.getDeclaredField("audioEncoder").apply { isAccessible = true }
        .get(AudioManager.getInstance()) as OpenCoreAudioEncoder).isRecording

    /** Hands [count] preview frames of the camera's size to its callback; returns how many more reached the client. */
    private fun sendFrames(camera: Camera, count: Int): Long {
        // previewSize comes from the camera's parameters as the call code set them.
        val size = camera.parameters.previewSize
        val before = sdk.videoFramesSent
        // Each frame is width*height*3/2 bytes, the size of a YUV 4:2:0 frame; for example,
        // 640x480 gives 460800 bytes.
        repeat(count) { shadowOf(camera).invokePreviewCallback(ByteArray(size.width * size.height * 3 / 2)) }
        // Only the difference in the SDK's sent-frame counter is returned, so frames sent earlier
        // in the test are not counted.
        return sdk.videoFramesSent - before
    }

    @Test
    fun videoCallFromTheChatWaitsForTheWatchThenTalksSwitchesToVoiceAndHangsUp() {
        // The backend accepts every call request in this test; whether a call goes ahead depends
        // on the push answer that follows.
        backend.put("/app-api/chat/msg/requestVideoCall", """{"data":true}""")
        // Connected before the chat opens, so pushToApp can later deliver the watch's answers.
        connectStandInPush()
        // The chat is opened through the router, the way the app reaches it, instead of being
        // built directly.
        ARouter.getInstance().build("/push/ChatActivity").withString("to_uid", "20001").navigation()
        val chat = AppHarness.open<ChatActivity>(AppHarness.nextStarted()).also { screens.add(it) }.get()
        // Opening the chat starts CoreService; the test creates it from that intent so it signs in
        // to the video service.
        startCoreService()
        assertTrue(sdk.isLogin)

        // the watch's video app is not running: the call ends with its busy tip
        chat.dataBinding.chatBottom.VideoBtn.performClick()
        var video = startedVideo()
        // The request goes out after the call screen opens. Waiting for the count keeps the push
        // answer from arriving before the request it answers.
        idleUntil { sent("/app-api/chat/msg/requestVideoCall").size == 1 }
        // errorCode 102 answers the call request, and the test expects the screen to close with
        // the busy text.
        pushToApp("""{"type":${PushType.NEW_VIDEO_CALL_MESSAGE_RESP.value},"errorCode":102}""")
        idleUntil { video.isFinishing }
        assertEquals(video.getString(R.string.call_busy_remote), ShadowToast.getTextOfLatestToast())

        // activated: the call is placed, answered, turned into a voice call, hands-free, hung up
        chat.dataBinding.chatBottom.VideoBtn.performClick()
        video = startedVideo()
        // The own-camera surface is created before the answer, so it is ready when the call
        // connects.
        createEncodeSurface(video.dataBinding.surfaceView)
        // The count is 2 because sent() covers the whole test, including the first, refused
        // attempt.
        idleUntil { sent("/app-api/chat/msg/requestVideoCall").size == 2 }
        // 10001 is the signed-in user and 20001 is the chat partner of this test.
        assertTrue(sent("/app-api/chat/msg/requestVideoCall").last().body.let { it.contains("\"loginUserId\":\"10001\"") && it.contains("\"toUserId\":\"20001\"") })
        pushToApp("""{"type":${PushType.NEW_VIDEO_CALL_MESSAGE_RESP.value},"errorCode":0}""")
        // errorCode 0 lets the call move on to STATUS_CALLING, still unanswered.
        idleUntil { sdk.currentStatus == MoonVideoSDK.STATUS_CALLING }
        assertEquals(MoonVideoSDK.TYPE_VIDEO, sdk.phoneType)
        // No camera is open while the call is only ringing out.
        assertNull(openCamera())
        // remoteAnswer acts as the watch picking up the call.
        sdk.remoteAnswer()
        // The test waits for phoneStatus 2, after which it treats the call as connected.
        idleUntil { video.dataBinding.phoneStatus == 2 }
        assertTrue(PhoneManager.getInstance().videoPickup())
        // connected: the front camera previews on the own surface, its frames reach the client, the sound records
        val front = openCamera()!!
        // Camera id 1 is the front camera registered in setUp.
        assertEquals(1, sdk.cameraManager.cameraID)
        // Checked with > 0 instead of == 2, so the test still passes if some frames are dropped
        // before the client.
        assertTrue(sendFrames(front, 2) > 0)
        assertTrue(recordingSound())
        // Switching cameras releases the front camera and opens id 0, the back one, which starts
        // previewing at once.
        video.dataBinding.pickupVideo.selectCamera.performClick()
        assertEquals(0, sdk.cameraManager.cameraID)
        assertTrue(shadowOf(front).isReleased)
        // openCamera now returns a new Camera object, not the one that was released.
        assertNotSame(front, openCamera())
        assertTrue(shadowOf(openCamera()!!).isPreviewing)
        // Switching to voice closes the camera while the sound keeps recording.
        video.dataBinding.pickupVideo.toVoice.performClick()
        idleUntil { video.dataBinding.phoneType == MoonVideoSDK.TYPE_VOICE }
        assertFalse(PhoneManager.getInstance().videoPickup())
        assertNull(openCamera())
        assertTrue(recordingSound())
        // The speaker state is read first, so the toggle is checked against it whatever the
        // default is.
        val speaker = sdk.isSpeaker
        video.dataBinding.voiceContainer.handFree.performClick()
        assertEquals(!speaker, sdk.isSpeaker)
        // Hanging up from the voice layout finishes the screen, returns the SDK to idle and stops
        // the recording.
        video.dataBinding.voiceContainer.cancel.performClick()
        idleUntil { video.isFinishing }
        assertEquals(MoonVideoSDK.STATUS_IDLE, sdk.currentStatus)
        assertFalse(recordingSound())
    }

    @Test
    fun callFromTheWatchRingsInTheBackgroundOpensInTheForegroundAndAPhoneCallEndsIt() {
        // No screen is open here; the service is created directly, without an intent.
        val service = createService()
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

        // no screen of the app shows: a full-screen notification rings
        assertTrue(sdk.receiveCall("20001", MoonVideoSDK.TYPE_VIDEO))
        // 123 is the id the test expects the ringing notification to use.
        idleUntil { notifications.getNotification(123) != null }
        // savedIntent gives back the Intent behind the notification's full-screen PendingIntent.
        val fullScreen = shadowOf(notifications.getNotification(123).fullScreenIntent).savedIntent
        assertEquals(VideoActivity::class.java.name, fullScreen.component!!.className)
        assertEquals("20001", fullScreen.getStringExtra("remoteUid"))
        // When the watch cancels, the ringing notification is removed.
        sdk.remoteCancel()
        idleUntil { notifications.getNotification(123) == null }

        // on screen: the watch's push opens the call, which answers through the backend
        connectStandInPush()
        // With MainActivity set up the app is in the foreground, so the push opens the call screen
        // instead of a notification.
        screens.add(Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup())
        // Drops the activities that MainActivity started while setting up, so nextStarted returns
        // the call screen.
        shadowOf(app).clearNextStartedActivities()
        // Code 530 makes the answer fail; the test expects its msg to appear as the toast and the
        // screen to close.
        backend.put("/app-api/chat/msg/responseVideoCall", """{"code":530,"msg":"the watch hung up"}""")
        pushToApp("""{"type":${PushType.SERVER_PUSH_NEW_VIDEO_CALL_MESSAGE_REQ.value},"fromUserId":"20001","callType":0}""")
        var video = startedVideo()
        // ifFromWatch is set on a screen opened from the watch's push.
        assertTrue(video.ifFromWatch)
        idleUntil { video.isFinishing }
        assertEquals("the watch hung up", ShadowToast.getTextOfLatestToast())
        // Now the answer succeeds, and the same push is sent again.
        backend.put("/app-api/chat/msg/responseVideoCall", """{"data":true}""")
        pushToApp("""{"type":${PushType.SERVER_PUSH_NEW_VIDEO_CALL_MESSAGE_REQ.value},"fromUserId":"20001","callType":0}""")
        video = startedVideo()
        // The count is 2 because it includes the refused answer as well.
        idleUntil { sent("/app-api/chat/msg/responseVideoCall").size == 2 }
        // The test expects the second answer to carry errorCode 0.
        assertTrue(sent("/app-api/chat/msg/responseVideoCall").last().body.contains("\"errorCode\":0"))
        // The SDK's own incoming call, which the screen shows as ringing (phoneStatus 1) with the
        // video invitation tip.
        sdk.receiveCall("20001", MoonVideoSDK.TYPE_VIDEO)
        idleUntil { video.dataBinding.phoneStatus == 1 }
        assertEquals(video.getString(R.string.invite_video), video.dataBinding.hangupTip.text)
        // Answering with the voice button connects the call as a voice call.
        video.dataBinding.ringVideo.toVoice.performClick()
        idleUntil { sdk.currentStatus == MoonVideoSDK.STATUS_TALKING }
        assertEquals(MoonVideoSDK.TYPE_VOICE, sdk.phoneType)

        // a GSM call rings: the video call ends and the phone counts as busy until it is idle
        val phone = shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
        // setCallState on the shadow TelephonyManager notifies the phone state listeners
        // registered with it.
        phone.setCallState(TelephonyManager.CALL_STATE_RINGING, "13800000000")
        idleUntil { video.isFinishing }
        assertEquals(MoonVideoSDK.STATUS_IDLE, sdk.currentStatus)
        // While the phone call is ringing, a new video call is refused.
        assertFalse(sdk.receiveCall("20001", MoonVideoSDK.TYPE_VIDEO))
        phone.setCallState(TelephonyManager.CALL_STATE_IDLE, null)
        // Once the phone is idle again, calls are accepted.
        assertTrue(sdk.receiveCall("20001", MoonVideoSDK.TYPE_VIDEO))
        // Called here because tearDown only unregisters listeners and does not destroy services.
        service.onDestroy()
    }

    @Test
    fun refusedAndUnansweredCallsFromTheWatchEnd() {
        // Only the service is needed here: no push connection and no main screen.
        createService()
        // The call comes in before the screen opens, and the screen takes up the ringing state
        // when it starts.
        sdk.receiveCall("20001", MoonVideoSDK.TYPE_VOICE)
        // Built directly with an intent that carries no extras, not taken from a started intent.
        val video = Robolectric.buildActivity(VideoActivity::class.java, Intent(app, VideoActivity::class.java)).setup().also { screens.add(it) }.get()
        idleUntil { video.dataBinding.phoneStatus == 1 }
        assertEquals(View.VISIBLE, video.dataBinding.hangupTip.visibility)
        // Refusing ends the call: the screen finishes and the SDK returns to idle.
        video.dataBinding.ringVoice.refuse.performClick()
        idleUntil { video.isFinishing }
        assertEquals(MoonVideoSDK.STATUS_IDLE, sdk.currentStatus)
    }

    @Test
    fun aVideoCallFromTheWatchAnsweredOnScreenSendsTheCameraUntilVoiceAndTheWatchHangsUp() {
        createService()
        connectStandInPush()
        // MainActivity puts the app in the foreground, so the push opens a call screen; the
        // activities it started itself are cleared next.
        screens.add(Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup())
        shadowOf(app).clearNextStartedActivities()
        backend.put("/app-api/chat/msg/responseVideoCall", """{"data":true}""")
        // the watch's push opens a call screen; the call service's ring opens a second one over it
        pushToApp("""{"type":${PushType.SERVER_PUSH_NEW_VIDEO_CALL_MESSAGE_REQ.value},"fromUserId":"20001","callType":0}""")
        // The controller is kept, not just the activity, so this screen can be paused and stopped
        // below.
        val pushed = AppHarness.open<VideoActivity>(AppHarness.nextStarted()).also { screens.add(it) }
        // The surface holder is kept so its surface can be destroyed later.
        val pushedSurface = createEncodeSurface(pushed.get().dataBinding.surfaceView)
        // The watch's call is answered through the backend before the SDK rings.
        idleUntil { sent("/app-api/chat/msg/responseVideoCall").size == 1 }
        sdk.receiveCall("20001", MoonVideoSDK.TYPE_VIDEO)
        val video = startedVideo()
        val surface = createEncodeSurface(video.dataBinding.surfaceView)
        // The decode surface, for the remote picture, is created as well.
        createEncodeSurface(video.dataBinding.decodeSurfaceView)
        // the screen underneath stops: its own-camera surface goes away
        pushed.pause().stop()
        // Even after the lower screen's surface is gone, no camera is open and no sound is
        // recorded while the call is only ringing.
        pushedSurface.callbacks.forEach { it.surfaceDestroyed(pushedSurface) }
        idleUntil { video.dataBinding.phoneStatus == 1 }
        assertNull(openCamera())
        assertFalse(recordingSound())

        video.dataBinding.ringVideo.pickup.performClick()
        idleUntil { sdk.currentStatus == MoonVideoSDK.STATUS_TALKING }
        val camera = openCamera()!!
        assertTrue(shadowOf(camera).isPreviewing)
        // The camera previews onto the top screen's surface, not the lower one that was destroyed.
        assertSame(surface, shadowOf(camera).previewDisplay)
        assertTrue(sendFrames(camera, 2) > 0)
        assertTrue(recordingSound())

        // the watch turns the call into a voice call: the camera closes, its late frames go nowhere
        sdk.remoteChangeToVoice()
        idleUntil { sdk.phoneType == MoonVideoSDK.TYPE_VOICE }
        assertTrue(shadowOf(camera).isReleased)
        assertEquals(0L, sendFrames(camera, 1))
        // remoteHangup ends the call from the watch's side, and the screen finishes.
        sdk.remoteHangup()
        idleUntil { video.isFinishing }
        assertFalse(recordingSound())
    }

    @Test
    fun networkCheckProbesUntilAWindowOfEchoesThenStops() {
        val peer = InetSocketAddress.createUnresolved("gateway.example", 9000)
        // The state machine supplies rtt, which sets the length of the sleeps in the loop below.
        val machine = BBRStateMachine()
        var completed = 0
        // checkCompleted is overridden to count how many times the probe reports that it is
        // complete.
        val sender = EmbeddedChannel(object : SendCheckNetHandler(machine, peer) {
            override fun checkCompleted() { completed++ }
        })
        val echo = EmbeddedChannel(RecCheckNetHandler())
        // At most 200 rounds; once a completion has been counted, the remaining rounds do nothing.
        repeat(200) {
            if (completed > 0) return@repeat
            // Each round passes every probe the sender wrote to the echo side, and every echo back
            // to the sender.
            generateSequence { sender.readOutbound<CheckNetFrame>() }.forEach { echo.writeInbound(it) }
            generateSequence { echo.readOutbound<CheckNetFrame>() }.forEach { sender.writeInbound(it) }
            // Sleeps for twice the rtt plus 1 ms so the sender's scheduled timers come due; for
            // example, an rtt of 50 gives 101 ms.
            Thread.sleep(machine.rtt * 2L + 1)
            // An EmbeddedChannel runs its scheduled tasks only when asked to.
            sender.runScheduledPendingTasks()
        }
        // Exactly one completion, so the probe did not report completion twice.
        assertEquals(1, completed)
        // After completion, the test waits four rtts so any probe still scheduled has time to
        // fire.
        Thread.sleep(machine.rtt * 4L + 2)
        sender.runScheduledPendingTasks()
        // Probes written after completion are dropped, not echoed, and their test data is
        // released.
        generateSequence { sender.readOutbound<CheckNetFrame>() }.forEach { it.testData.release() }
        Thread.sleep(machine.rtt * 4L + 2)
        sender.runScheduledPendingTasks()
        // After a further wait the sender writes nothing, so the probing has stopped.
        assertNull(sender.readOutbound<CheckNetFrame>())
        sender.finishAndReleaseAll()
        echo.finishAndReleaseAll()
    }
}
