/*
 * Turns text into Code 128 barcode images with ZXing. createImage encodes at a fixed dp size, and
 * bitMatrix2Bitmap renders that matrix. getBarCodeWithoutPadding first sizes the width to a whole
 * multiple of the code's module count, limited by a maximum, then syncEncodeBarcode encodes at
 * that width with no margin and paints the pixels. The two render paths give set modules opposite
 * colors: white on the fixed color in bitMatrix2Bitmap, and the fixed color on white in
 * syncEncodeBarcode.
 */
package jp.co.calsazo.thirtyoneclub.app.util

import android.graphics.Bitmap
import android.graphics.Color
import android.text.TextUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.oned.Code128Writer
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import me.hgj.jetpackmvvm.ext.util.dp2px
import java.util.HashMap
import kotlin.math.ceil
import kotlin.math.floor

object BrCodeUtil {
    @Throws(WriterException::class)
    fun createImage(content: String): BitMatrix {
        //生成二维矩阵
        val bitMatrix = MultiFormatWriter().encode(
            content,
            BarcodeFormat.CODE_128,
            270F.dp2px().toInt(),
            40F.dp2px().toInt()
        )
        val w = bitMatrix.width
        val h = bitMatrix.height

        //二维矩阵转为一维像素数组,也就是一直横着排了
        val pixels = IntArray(w * h)
        for (y in 0 until h) {
            for (x in 0 until w) {
                if (bitMatrix.get(x, y)) {
                    pixels[y * w + x] = Color.BLACK
                }
            }
        }

        return bitMatrix
    }

    fun bitMatrix2Bitmap(bitMatrix: BitMatrix): Bitmap {
        val w = bitMatrix.width
        val h = bitMatrix.height
        // Pixels are packed row by row: the pixel at (x, y) lands at index y * w + x, which is the
        // layout setPixels reads with stride w.
        val pixels = IntArray(w * h)
        for (y in 0 until h) {
            for (x in 0 until w) {
                if (bitMatrix.get(x, y)) {
                    pixels[y * w + x] = Color.WHITE
                } else {
                    pixels[y * w + x] = Color.parseColor("#07219b")
                }
            }
        }

        //生成二维码图片的格式，使用ARGB_8888
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
        return bitmap
    }

    /**
     * 使用非填充方式生成[contents]的一维条形码,
     * 一直到条码长
     * 无内部填充或边距
     *
     * @param expectWidth 我们想要的最小条码宽度
     * @param height      条码的高度
     * @param contents    条码内容
     * @return 生成条形码失败时返回Null
     */
    fun getBarCodeWithoutPadding(
        expectWidth: Int,
        maxWidth: Int,
        height: Int,
        contents: String
    ): Bitmap? {
        return syncEncodeBarcode(
            contents,
            getBarCodeNoPaddingWidth(expectWidth, contents, maxWidth),
            height
        )
    }

    /**
     * 计算[contents]的条形码宽度，无填充或边距
     *
     * @param expectWidth 期望的最小条码宽度
     * @param contents     要编码的文本
     * @return 尺寸适合条形码且无填充的最终尺寸
     */
    private fun getBarCodeNoPaddingWidth(
        expectWidth: Int,
        contents: String,
        maxWidth: Int
    ): Int {
        val encoder = Code128Writer()
        // 基础编码矩阵 =>建立[contents]
        val matrix = encoder.encode(contents)
        // This is the module count of the raw code with no quiet zone, and each module is one unit
        // of width.
        val baseWidth = matrix.size //没有填充或边距的其实尺寸

        // 计算使条形码填充但不超过之前所述宽度的乘数
        val multiplier =
            Math.max(
                expectWidth,
                baseWidth
            ).toDouble() / baseWidth //直接expectWidth或者大于expectWidth的整倍数，超过maxWidth重新计算
        val fillWidth = ceil(multiplier).toInt() * baseWidth
        val nearWidth = if (fillWidth > maxWidth) {
            floor(multiplier).toInt() * baseWidth
        } else {
            fillWidth
        }

        return nearWidth
    }

    /**
     * 使用ZXing将[contents]编码为条形码位图
     *
     * @param contents 要编码的文本
     * @param width    条码宽度
     * @param height   条码的高度
     * @return 条形码位图，失败时返回Null
     */
    private fun syncEncodeBarcode(contents: String, width: Int, height: Int): Bitmap? {

        // Empty or null text returns null here without encoding.
        if (TextUtils.isEmpty(contents)) {
            return null
        }

        val options: MutableMap<EncodeHintType, Any> = HashMap()
        options[EncodeHintType.CHARACTER_SET] = "utf-8"
        options[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
        // A zero margin plus a width that is a whole multiple of the module count gives each
        // module the same number of pixels, with no side padding.
        options[EncodeHintType.MARGIN] = 0 //设置白边的宽度

        return try {
            //生成二维矩阵
            val matrix = MultiFormatWriter().encode(
                contents,
                BarcodeFormat.CODE_128,
                width,
                height,
                options
            )

            //定义数组长度为条码高度*条码宽度，用于记录矩阵中像素信息
            val pixels = IntArray(width * height)
            // Fills exactly width × height pixels: set modules get the fixed color and all others
            // white.
            for (y in 0 until height) {
                for (x in 0 until width) {
                    if (matrix.get(x, y)) {
                        pixels[y * width + x] = Color.parseColor("#07219b")
                    } else {
                        pixels[y * width + x] = Color.WHITE
                    }
                }
            }

            //创建位图，保存像素信息
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            bitmap
        } catch (e: Exception) {
            // Any encoding or bitmap failure is printed and turned into null, matching the
            // documented return.
            e.printStackTrace()
            null
        }

    }
}
