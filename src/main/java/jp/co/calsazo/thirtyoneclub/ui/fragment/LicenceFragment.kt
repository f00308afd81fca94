/*
 * Shows the bundled licence list. initView binds the recycler view to a fragment-scoped list view
 * model, and lazyLoadData reads a JSON asset, parses it with Gson into licence beans and posts
 * them to that model's items. onResume sets up the main activity's app bar with a back arrow that
 * pops the back stack. A read or parse failure returns without posting anything.
 */
package jp.co.calsazo.thirtyoneclub.ui.fragment

import android.os.Bundle
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import jp.co.calsazo.thirtyoneclub.R
import jp.co.calsazo.thirtyoneclub.app.base.BaseFragment
import jp.co.calsazo.thirtyoneclub.data.model.bean.LicenceBean
import jp.co.calsazo.thirtyoneclub.databinding.FragmentLicenceBinding
import jp.co.calsazo.thirtyoneclub.extension.AnalyticEvent
import jp.co.calsazo.thirtyoneclub.ui.activity.MainActivity
import jp.co.calsazo.thirtyoneclub.ui.view.LicenceRecyclerView
import jp.co.calsazo.thirtyoneclub.viewmodel.state.LicenceViewModel
import me.hgj.jetpackmvvm.ext.nav

class LicenceFragment : BaseFragment<LicenceViewModel, FragmentLicenceBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        AnalyticEvent.logScreenViewEvent(requireContext(), "UA27000 _メニュー_ライセンス ")

        mDatabind.viewModel = mViewModel

        mDatabind.licenceRecyclerView.bind(viewLifecycleOwner,licencesViewModel)
    }

    override fun lazyLoadData() {

        // Stays null when no context, assets or file stream is available
        val jsonString: String? = try {
            context?.assets?.open("licence/licences.json")?.bufferedReader()?.use { it.readText() }
        } catch (ex: Exception) {
            return
        }

        try {
            val listType: Type = object : TypeToken<List<LicenceBean>>() {}.type
            // Gson returns null for a null input string, so a missing context or asset posts null
            // rather than an empty list.
            val items: List<LicenceBean>? = Gson().fromJson(jsonString, listType)
            licencesViewModel.items.postValue(items)
        }catch (ex: Exception) {
            return
        }
    }

    override fun onResume() {
        super.onResume()
        // The app bar is set up only when hosted by MainActivity; any other host leaves its bar as
        // it is.
        if(activity is MainActivity){
            (activity as MainActivity).showAppbar()
            (activity as MainActivity).hideTabBar()
            (activity as MainActivity).hideAppbarRightIcon()
            (activity as MainActivity).setAppbarTitle("License")
            (activity as MainActivity).setAppbarLeftIcon(AppCompatResources.getDrawable(requireContext(), R.drawable.icon_left)){
                nav().popBackStack()
            }
            (activity as MainActivity).setElevation(0f)
        }
    }

    /**
     * Created lazily on first access and scoped to this fragment, so the recycler binding and the
     * asset loader share one instance.
     */
    private val licencesViewModel: LicenceRecyclerView.ViewModel by viewModels()
}
