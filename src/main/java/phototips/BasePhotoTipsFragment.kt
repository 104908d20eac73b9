/*
 * Unlike the Hilt-based screens, this extends Fragment directly. It runs its own hooks from
 * onViewCreated, after handing the navigator this screen's controller.
 */
package phototips

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.di.provider.ModuleProvider
import app.navigation.NavigatorImpl
import com.laraun.plantapp.R

/** Base of the photo tips screen: its layout and navigator, and the hooks run once its view exists. */
abstract class BasePhotoTipsFragment : Fragment(R.layout.fragment_photo_tips) {
    val navigator = ModuleProvider.provide(null)

    abstract fun setupListeners()
    abstract fun observeViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (navigator as NavigatorImpl).navController = NavHostFragment.findNavController(this)
        setupListeners()
        observeViewModel()
    }
}
