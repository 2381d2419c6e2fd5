package com.zalvilio.manage

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.calvemex.libbase.dl.module.HttpClientModule
import com.zalvilio.manage.ui.SplashActivity
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.backend.BackendStandIn
import java.io.File
import java.time.Duration

/**
 * The README's start command: starts the backend stand-in with its sample data
 * (stubs/backend-data.json), then the app under Robolectric from its launcher with the real
 * AppApplication, prints the screen that shows (activity and visible texts) and saves a PNG of it
 * to target/app-start.png (the build folder). Not a test (surefire's default includes don't match the name); run:
 * mvn -o -B test -Dtest=AppStarter -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStarter {

    companion object {
        private val backend = BackendStandIn()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend.start(0, 0, BackendStandIn.DEFAULT_DATA_FILE)
            System.setProperty(HttpClientModule.BACKEND_URL_PROPERTY, backend.baseUrl)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            System.clearProperty(HttpClientModule.BACKEND_URL_PROPERTY)
            backend.stop()
        }
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication() as AppApplication
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val controller = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup()
        // Let the start-up jobs (backend calls on other threads, timers) run for a while.
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(30)
        }
        val activity: Activity = controller.get()
        val decor = activity.window.decorView
        // The activity's window at the bottom, the dialogs above it.
        val roots = windowRoots().filter { it.isShown }.sortedBy { if (it === decor) 0 else 1 }
        val next = shadowOf(app).nextStartedActivity
        println("== Screen: ${activity.javaClass.name}" + (next?.let { "  (starting next: ${it.component?.className})" } ?: ""))
        roots.forEach { root -> texts(root).forEach { println("   \"$it\"") } }

        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        for (root in roots) {
            canvas.save()
            if (root !== decor) {
                // Dialog windows: dimmed behind, centred on the screen.
                val params = root.layoutParams as? WindowManager.LayoutParams
                if (params != null && params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                    canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
                }
                canvas.translate((decor.width - root.width) / 2f, (decor.height - root.height) / 2f)
            }
            root.draw(canvas)
            canvas.restore()
        }
        val png = File(System.getProperty("build.dir") ?: "target", "app-start.png").absoluteFile
        png.parentFile.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== PNG: $png")
    }

    /** The root views of every window on screen. */
    @Suppress("UNCHECKED_CAST")
    private fun windowRoots(): List<View> {
        val field = WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }
        return ArrayList(field.get(WindowManagerGlobal.getInstance()) as List<View>)
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
