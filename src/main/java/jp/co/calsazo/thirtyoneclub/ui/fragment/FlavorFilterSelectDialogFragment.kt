/*
 * Bottom sheet that lets the user switch MainType filter tags on and off and return the chosen
 * set. The constructor seeds _listSelected with the earlier selection. onCreateView then inflates
 * one tag row per entry in _listFilter, and each click adds or removes that MainType and restyles
 * its row. Confirm dismisses the sheet and passes the selection to the listener. Clear empties the
 * selection and resets every row to the unselected style.
 */
package jp.co.calsazo.thirtyoneclub.ui.fragment

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.children
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.data.model.response.MainType
import jp.co.calsazo.thirtyoneclub.databinding.FragmentProductIntroductionFlavorTagSearchBinding
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

class FlavorFilterSelectDialogFragment(
    listener: FlavorFilterListener? = null,
    listFilter: List<MainType> = emptyList(),
    listSelectedFilter: List<MainType> = emptyList()
) : BottomSheetDialogFragment() {

    /**
     * Nullable. With no listener, confirm only dismisses the sheet.
     */
    private var mBottomSheetListener: FlavorFilterListener? = listener
    /**
     * Working selection, filled from listSelectedFilter so that toggling never changes the
     * caller's list.
     */
    private val _listSelected = mutableListOf<MainType>()
    private val _listFilter: List<MainType> = listFilter

    lateinit var binding: FragmentProductIntroductionFlavorTagSearchBinding

    init {
        _listSelected.addAll(listSelectedFilter)
    }

    interface FlavorFilterListener {
        fun selectFilterClick(listMainType: List<MainType>)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProductIntroductionFlavorTagSearchBinding.bind(inflater.inflate(R.layout.fragment_product_introduction_flavor_tag_search, container))

        _listFilter.forEach { mainType ->
            var isSelected: Boolean = _listSelected.contains(mainType)
            var filterViewItem = inflater.inflate(R.layout.flavor_filter_item, container)
            setSelectedUI(filterViewItem, isSelected)
            var filterTextView = filterViewItem.findViewById<TextView>(R.id.filter_text)
            // Each row shows the tag name after a "#", so a MainType named Vanilla reads
            // "#Vanilla".
            filterTextView.text = "#" + mainType.name
            filterTextView.setOnClickListener {
                // The membership test picks add or remove. The row is restyled only when that call
                // reports a change, using the list's new membership. setSelectedUI gets the
                // TextView itself, and findViewById on a view also matches the view's own id.
                if (_listSelected.contains(mainType)) {
                    if (_listSelected.remove(mainType)) {
                        isSelected = _listSelected.contains(mainType)
                        setSelectedUI(filterTextView, isSelected)
                    }
                } else {
                    if (_listSelected.add(mainType)) {
                        isSelected = _listSelected.contains(mainType)
                        setSelectedUI(filterTextView, isSelected)
                    }
                }
            }
            binding.filterList.addView(filterViewItem)
        }

        binding.closeButton.clickNoRepeat {
            dismiss()
        }
        // The sheet is dismissed before the listener runs. The listener receives the working list
        // itself, not a copy.
        binding.confirmButton.clickNoRepeat {
            dismiss()
            mBottomSheetListener?.selectFilterClick(_listSelected)
        }
        // Clear resets only the selection and the styling. The sheet stays open, and the listener
        // is not called until confirm.
        binding.clearButton.clickNoRepeat {
            _listSelected.clear()
            reloadUI()
        }

        return binding.root
    }

    private fun reloadUI() {
        // Every child of filterList is restyled as unselected to match the emptied list.
        binding.filterList.children.forEach { v ->
            setSelectedUI(v, false)
        }
    }

    private fun setSelectedUI(view: View, isSelected: Boolean) {
        // Selected rows get white text on the selected drawable. Others get the fixed #3C3C3C text
        // colour on the normal drawable.
        view.findViewById<TextView>(R.id.filter_text)
            .setTextColor(if (isSelected) Color.WHITE else Color.parseColor("#3C3C3C"))
        view.findViewById<TextView>(R.id.filter_text).setBackgroundResource(if (isSelected) R.drawable.filter_text_background_selected else R.drawable.filter_text_background_normal)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Dims the content behind the sheet to 40 percent.
        dialog.window?.setDimAmount(0.4f)

        // ボトムシートの背景を透明にする
        dialog.setOnShowListener {
            // Looked up in the show listener because the design_bottom_sheet container is found
            // only once the dialog is showing.
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
            bottomSheet!!.setBackgroundResource(android.R.color.transparent)
        }
        return dialog
    }
}
