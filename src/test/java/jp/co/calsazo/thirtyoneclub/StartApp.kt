package jp.co.calsazo.thirtyoneclub

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import jp.co.calsazo.thirtyoneclub.stubserver.StubServer
import jp.co.calsazo.thirtyoneclub.ui.activity.MainActivity
import jp.co.calsazo.thirtyoneclub.ui.activity.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command (README): runs the stand-in server, launches the manifest's launcher activity under Robolectric,
 * lets the splash hand over to MainActivity, prints the texts of the screen it reaches and writes target/start.png.
 * With -Dstart.email and -Dstart.password it logs in on the log-in screen first.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val server = StubServer()
        server.start(0)
        System.setProperty("thirtyoneclub.baseUrl", server.baseUrl)
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle(4)
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        idle(3)
        val email = System.getProperty("start.email")
        if (email != null) {
            val root = main.window.decorView
            root.findViewById<TextView>(R.id.email).text = email
            root.findViewById<TextView>(R.id.password).text = System.getProperty("start.password", "")
            idle(1)
            root.findViewById<View>(R.id.login).performClick()
            idle(3)
        }
        val root = main.window.decorView
        println("== screen: " + main.title)
        texts(root).forEach { println(it) }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot: target/start.png")
        server.stop()
    }

    /** Lets the main looper run for the given seconds, with the server's answers arriving on their threads meanwhile. */
    private fun idle(seconds: Long) = repeat((seconds * 10).toInt()) {
        Thread.sleep(30)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
