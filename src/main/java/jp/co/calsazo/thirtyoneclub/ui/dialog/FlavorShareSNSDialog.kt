/*
 * Shows a full-screen dialog that previews one flavor: its image, title and description on a
 * colored panel. When the user confirms, it shares that panel as a PNG through the system chooser.
 * create packs the flavor fields into arguments, onCreate reads them back into fields, and
 * onCreateView binds them to the layout. shareSNSDetail renders the laid-out panel to a bitmap and
 * writes it under the external cache directory. It then exposes the file through a FileProvider
 * URI and launches the chooser via a GhostFragment, whose callback closes the dialog.
 */
package jp.co.calsazo.thirtyoneclub.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import java.io.File
import java.io.FileOutputStream

import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.app.util.imageloader.ImageLoader
import jp.co.calsazo.thirtyoneclub.data.model.response.FlavorDetail

import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.util.ActivityMessenger
import me.hgj.jetpackmvvm.util.GhostFragment

class FlavorShareSNSDialog : DialogFragment() {
    private var title: String = ""
    private var description: String = ""
    private var isSeason: Boolean = false
    private var image_url: String = ""
    /**
     * Holds hex color digits without the leading "#", which onCreateView adds before parsing.
     */
    private var back_color: String = ""

    companion object {
        private const val ARG_FLAVOR_TITLE = "ARG_FLAVOR_TITLE"
        private const val ARG_FLAVOR_DESCRIPTION = "ARG_FLAVOR_DESCRIPTION"
        private const val ARG_FLAVOR_IS_SEASON = "ARG_FLAVOR_IS_SEASON"
        private const val ARG_FLAVOR_IMAGE_URL = "ARG_FLAVOR_IMAGE_URL"
        private const val ARG_FLAVOR_BACK_COLOR = "ARG_FLAVOR_BACK_COLOR"

        /** キャッシュディレクトリ(共有用スクリーンショットの保存に使用) */
        private const val CACHE_DIRECTORY = "our_screenshots/"

        /**
         * @param currentFlavor 現在選択されているフレーバー情報
         * @return フレーバーの画像共有確認ダイアログのインスタンス
         */
        fun create(
            currentFlavor: FlavorDetail
        ): FlavorShareSNSDialog {
            // The values travel in the arguments bundle rather than a constructor, so a recreated
            // fragment built with the no-argument constructor can still read them in onCreate.
            val dialog = FlavorShareSNSDialog()
            val bundle = Bundle()
            bundle.putString(ARG_FLAVOR_TITLE, currentFlavor.name.orEmpty())
            bundle.putString(ARG_FLAVOR_DESCRIPTION, currentFlavor.description.orEmpty())
            // Only the exact category string "season" gives true; null or any other value gives
            // false.
            bundle.putBoolean(ARG_FLAVOR_IS_SEASON, currentFlavor.category == "season")
            bundle.putString(ARG_FLAVOR_IMAGE_URL, currentFlavor.image_url)
            bundle.putString(ARG_FLAVOR_BACK_COLOR, currentFlavor.back_color)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Null arguments or a missing key fall back to an empty string or false, so later code
        // never sees null.
        title = arguments?.getString(ARG_FLAVOR_TITLE).orEmpty()
        description = arguments?.getString(ARG_FLAVOR_DESCRIPTION).orEmpty()
        isSeason = arguments?.getBoolean(ARG_FLAVOR_IS_SEASON) ?: false
        image_url = arguments?.getString(ARG_FLAVOR_IMAGE_URL).orEmpty()
        back_color = arguments?.getString(ARG_FLAVOR_BACK_COLOR).orEmpty()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = inflater.inflate(R.layout.flavor_share_sns, container)
        val flavorImage = view.findViewById<FrameLayout>(R.id.share_sns_container)
        // back_color must be hex digits such as "FFCC00", because Color.parseColor throws
        // IllegalArgumentException for any string it cannot parse.
        flavorImage.setBackgroundColor(Color.parseColor("#" + back_color))
        val image = view.findViewById<ImageView>(R.id.flavor_share_sns_pic)
        // The panel captured on share includes this image only if it has been drawn by the time
        // the confirm button is pressed.
        ImageLoader.loadImage(appContext, image_url, image)
        view.findViewById<TextView>(R.id.flavor_title).text = title
        view.findViewById<TextView>(R.id.flavor_description).text = description
        view.findViewById<Button>(R.id.confirm_button).setOnClickListener {
            getView()
            shareSNSDetail()
        }
        view.findViewById<TextView>(R.id.cancel_button).setOnClickListener {
            dismiss()
        }
        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // This must run before the dialog's content view is set, which the framework does after
        // onCreateDialog returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window!!
        // A transparent window background lets only the inflated layout's own colors show.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    /**
     * The size is set here, once the dialog's window exists and is being shown, so the dialog
     * fills the screen.
     */
    override fun onStart() {
        super.onStart()

        // ダイアログサイズをフルスクリーンにする
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /** DialogFragmentの表示 */
    override fun show(manager: FragmentManager, tag: String?) {
        // Committing with state loss allowed lets the dialog be added even after the host has
        // saved its state, where a plain commit would throw IllegalStateException.
        manager.beginTransaction()
            .add(this, tag)
            .commitAllowingStateLoss()
    }

    /** DialogFragmentの閉じる */
    override fun onDismiss(dialog: DialogInterface) {
        dismissAllowingStateLoss()
    }

    /** viewをbitmapに変換 */
    private fun viewToImage(view: View): Bitmap {
        // The view must already be laid out, because width and height come from the last layout
        // pass and createBitmap throws when either is zero.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    /** ダイアログSNSシェアの画像キャプチャ、シェアする */
    fun shareSNSDetail() {
        //キャッシュディレクトを作成する
        val cacheDir = File(requireActivity().externalCacheDir, CACHE_DIRECTORY)

        cacheDir.mkdirs() // mkdirs()メソッドで、ディレクトリ階層にあるすべてのディレクトリを作成します

        // view is null once the fragment's view has been destroyed, and then nothing is written or
        // shared.
        view?.let {
            // 1、　VIEWをBitmapに転換
            val cameraView = it.findViewById<FrameLayout>(R.id.share_sns_container)
            val bm: Bitmap = viewToImage(cameraView)

            //2、　Bitmapを保存
            val imageName = title + ".png"
            // The file is named after the flavor title, so sharing the same flavor again
            // overwrites the earlier image.
            val file = File(cacheDir, imageName)
            // use closes the stream even if compress throws; the quality value 100 has no effect
            // for PNG, which is lossless.
            FileOutputStream(file).use { out ->
                bm.compress(Bitmap.CompressFormat.PNG, 100, out)
            }
            // The authority passed to getUriForFile below must match a FileProvider declared in
            // the manifest whose paths cover this cache directory, or getUriForFile throws
            // IllegalArgumentException.
            file.deleteOnExit()

            // 3、　共有画面を表示
            val contentUri = FileProvider.getUriForFile(
                requireActivity(),
                requireContext().applicationContext.packageName + ".provider",
                file
            )
            val shareIntent = Intent(Intent.ACTION_SEND)
            // Assigning flags replaces every flag, so it must come before addFlags, or the read
            // grant would be dropped.
            shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
            // The title serves both as the shared text and as the chooser's heading.
            shareIntent.putExtra(Intent.EXTRA_TEXT, title)
            shareIntent.type = "image/png"
            val chooser = Intent.createChooser(shareIntent, title)
            // Each activity that resolves the chooser intent is then granted read and write access
            // to the URI explicitly, on top of the read grant carried by the intent flag.
            val resInfoList = requireContext().packageManager
                .queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY)

            // SNSアプリにファイルアクセス権限を与える
            for (resolveInfo in resInfoList) {
                val packageName = resolveInfo.activityInfo.packageName
                requireContext().grantUriPermission(
                    packageName,
                    contentUri,
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            }
            activity?.let { activity ->
                val manager = activity.supportFragmentManager
                val fragment = GhostFragment()
                // Pre-incrementing the shared request code gives each launch a new value; the
                // callback closes this dialog and then removes the helper fragment.
                fragment.init(++ActivityMessenger.sRequestCode, chooser) { _ ->
                    dismiss()
                    manager.beginTransaction()
                        .remove(fragment)
                        .commitAllowingStateLoss()
                }
                // The helper goes into the activity's fragment manager, not this dialog's, so it
                // stays independent of the dialog that its callback dismisses.
                manager.beginTransaction()
                    .add(fragment, GhostFragment::class.java.simpleName)
                    .commitAllowingStateLoss()
            }
        }
    }
}
