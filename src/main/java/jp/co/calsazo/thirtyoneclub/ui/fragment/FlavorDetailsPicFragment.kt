/*
 * Shows one product picture on the flavor details screen, plus an optional season badge. The
 * picture's width comes from the "productType" argument, which falls back to Flavor when absent.
 * The image comes from "pic" and the badge from "isSeason".
 */
package jp.co.calsazo.thirtyoneclub.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import jp.co.calsazo.thirtyoneclub.app.base.BaseFragment
import jp.co.calsazo.thirtyoneclub.app.util.imageloader.ImageLoader
import jp.co.calsazo.thirtyoneclub.data.model.response.ProductType
import jp.co.calsazo.thirtyoneclub.databinding.ItemFlavorDetailsPicBinding
import jp.co.calsazo.thirtyoneclub.extension.getParcelableX
import jp.co.calsazo.thirtyoneclub.viewmodel.state.FlavorDetailsViewModel
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.util.dp2pxOfDrawing

class FlavorDetailsPicFragment :
    BaseFragment<FlavorDetailsViewModel, ItemFlavorDetailsPicBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        var productType = arguments?.getParcelableX(
            "productType",
            ProductType::class.java
        ) as ProductType? ?: ProductType.Flavor
        (mDatabind.flavorDetailsPic.layoutParams as ConstraintLayout.LayoutParams).apply {
            // As an expression, this when must cover every ProductType, so a new type needs a
            // width here. For example, IceScreamCake gets 240dp converted to pixels for drawing.
            width = when (productType) {
                ProductType.Flavor -> dp2pxOfDrawing(180f)
                ProductType.IceScreamCake -> dp2pxOfDrawing(240f)
                ProductType.Sunday -> dp2pxOfDrawing(220f)
                ProductType.Drink -> dp2pxOfDrawing(220f)
                ProductType.Crepe -> dp2pxOfDrawing(200f)
            }
        }
        // Hidden first, so the badge shows only when "isSeason" is present and true.
        mDatabind.flavorDetailsSeason.visibility = View.GONE
        arguments?.let {
            if (it.containsKey("pic")) {
                // Skipped when "pic" is missing, so the picture view is left without a loaded
                // image.
                ImageLoader.loadFitCenterImage(appContext,
                    it.getString("pic"),
                    mDatabind.flavorDetailsPic)
            }
        }
        arguments?.let {
            if (it.containsKey("isSeason")) {
                val isSeason = it.getBoolean("isSeason")
                mDatabind.flavorDetailsSeason.visibility = if (isSeason) View.VISIBLE else View.GONE
            }
        }
    }

    override fun lazyLoadData() {

    }
}
