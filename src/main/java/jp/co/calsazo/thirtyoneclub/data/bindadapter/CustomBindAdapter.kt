package jp.co.calsazo.thirtyoneclub.data.bindadapter

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import androidx.databinding.BindingAdapter
import jp.co.calsazo.thirtyoneclub.app.util.BrCodeUtil

/**
 * Binding adapters the layouts use. They are static, so the BindingImpls call them directly.
 */
object CustomBindAdapter {

    /**
     * Shows the password as plain text or masks it, keeping the cursor at the end.
     */
    @JvmStatic
    @BindingAdapter(value = ["showPwd"])
    fun showPwd(view: EditText, boolean: Boolean) {
        view.transformationMethod = if (boolean) {
            HideReturnsTransformationMethod.getInstance()
        } else {
            PasswordTransformationMethod.getInstance()
        }
        // Setting a transformation method resets the cursor to the start; this moves it back to
        // the end.
        view.setSelection(view.text.length)
    }

    @JvmStatic
    @BindingAdapter(value = ["buttonEnable"])
    fun buttonEnable(view: View, boolean: Boolean) {
        view.isEnabled = boolean
    }

    @JvmStatic
    @BindingAdapter(value = ["checkChange"])
    fun checkChange(checkbox: CheckBox, listener: CompoundButton.OnCheckedChangeListener?) {
        // A null listener removes the previous one.
        checkbox.setOnCheckedChangeListener(listener)
    }

    @JvmStatic
    @BindingAdapter(value = ["radioChange"])
    fun radioChange(radioGroup: RadioGroup, listener: RadioGroup.OnCheckedChangeListener?) {
        radioGroup.setOnCheckedChangeListener(listener)
    }

    /**
     * Draws [brCodeId] as a Code 128 barcode; an empty id clears the image.
     */
    @JvmStatic
    @BindingAdapter(value = ["brCodeImage"])
    fun setBrCodeImage(view: ImageView, brCodeId: String?) {
        // Blank counts too: null, empty or whitespace-only ids all clear the image.
        if (brCodeId.isNullOrBlank()) {
            view.setImageDrawable(null)
            return
        }
        // brCodeId is smart-cast to String here; the bitmap is rebuilt on every rebind.
        view.setImageBitmap(BrCodeUtil.getBarCodeWithoutPadding(540, 640, 80, brCodeId))
    }
}
