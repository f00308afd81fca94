/*
 * Shows a three-step registration progress bar: on construction it inflates its layout into
 * itself, keeps the three step labels, reads the current step from XML and sets an icon above each
 * label. The step is read only once, in init, and nothing in the class changes it later, so
 * showing a different step means creating the view again.
 */
package jp.co.calsazo.thirtyoneclub.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import jp.co.calsazo.thirtyoneclub.R

/**
 * JvmOverloads generates the Java constructors that the layout inflater calls with context and
 * attrs.
 */
class RegisterStepView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val tvStepOne: TextView
    private val tvStepTwo: TextView
    private val tvStepThree: TextView

    init {
        // Passing true attaches the inflated children to this LinearLayout, so the findViewById
        // calls below find them.
        LayoutInflater.from(context).inflate(R.layout.view_register_step, this, true)
        tvStepOne = findViewById(R.id.tv_step_one)
        tvStepTwo = findViewById(R.id.tv_step_two)
        tvStepThree = findViewById(R.id.tv_step_three)

        val array = context.obtainStyledAttributes(attrs, R.styleable.RegisterStepView)
        // First attribute of RegisterStepView: the current step (1 to 3)
        when (array.getInt(0, 1)) {
            1 -> {
                // Only the top drawable is set; left, right and bottom stay null.
                tvStepOne.setCompoundDrawablesWithIntrinsicBounds(null, context.getDrawable(R.drawable.icon_steper_one), null, null)
                tvStepTwo.setCompoundDrawablesWithIntrinsicBounds(null, context.getDrawable(R.drawable.icon_steper_two), null, null)
                tvStepThree.setCompoundDrawablesWithIntrinsicBounds(null, context.getDrawable(R.drawable.icon_steper_three), null, null)
            }
            2 -> {
                // Steps before the current one get the finish icon; for example, step 2 marks only
                // step one as finished.
                tvStepOne.setCompoundDrawablesWithIntrinsicBounds(null, context.getDrawable(R.drawable.icon_steper_finish), null, null)
                tvStepTwo.setCompoundDrawablesWithIntrinsicBounds(null, context.getDrawable(R.drawable.icon_steper_twenty), null, null)
                tvStepThree.setCompoundDrawablesWithIntrinsicBounds(null, context.getDrawable(R.drawable.icon_steper_three), null, null)
            }
            3 -> {
                tvStepOne.setCompoundDrawablesWithIntrinsicBounds(null, context.getDrawable(R.drawable.icon_steper_finish), null, null)
                tvStepTwo.setCompoundDrawablesWithIntrinsicBounds(null, context.getDrawable(R.drawable.icon_steper_finish), null, null)
                tvStepThree.setCompoundDrawablesWithIntrinsicBounds(null, context.getDrawable(R.drawable.icon_steper_thirty), null, null)
            }
        }
        // Returns the TypedArray to the system, so it must come after every read from it.
        array.recycle()
    }
}
