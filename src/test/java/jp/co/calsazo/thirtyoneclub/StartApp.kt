package jp.co.calsazo.thirtyoneclub

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): runs the stand-in server, launches the manifest's launcher activity under Robolectric,
 * lets the splash hand over to MainActivity, prints the texts of the screen it reaches and writes target/start.png.
 * With -Dstart.email and -Dstart.password it logs in on the log-in screen first.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTestBase() {
    @Test
    fun start() {
        startApp()
        // Without start.email the app stays on the first screen. A missing start.password is sent
        // as empty.
        System.getProperty("start.email")?.let { email ->
            logIn(email, System.getProperty("start.password", ""))
            idle(3000)
        }
        val root = activity.window.decorView
        println("== screen: " + activity.title)
        texts(root).forEach { println(it) }
        // createBitmap refuses a zero width or height, so a root that is not laid out still gives
        // a 1×1 image.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The target directory must already exist, or the write throws.
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot: target/start.png")
    }
}
