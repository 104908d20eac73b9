package app.plantdescription

import androidx.lifecycle.ViewModelStoreOwner
import com.app.plant.presentation.menu.plants.PlantsFragment
import com.app.plant.presentation.menu.search.SearchFragment
import app.main.SettingsFragmentProvider

class ClassPathZipScanner(
    private val target: Any,
    private val caseIndex: Int,
) : () -> Any {
    override fun invoke(): Any {
        // Every branch except 1 and 4 casts the delegate's result to ViewModelStoreOwner and
        // throws ClassCastException if it isn't one. Cases 6 and else behave the same.
        return when (caseIndex) {
            0 -> (target as FragmentArgumentsProvider).invoke() as ViewModelStoreOwner
            1 -> target as PlantsFragment
            2 -> (target as ClassPathZipScanner).invoke() as ViewModelStoreOwner
            4 -> target as SearchFragment
            5 -> (target as ClassPathZipScanner).invoke() as ViewModelStoreOwner
            6 -> (target as SettingsFragmentProvider).invoke() as ViewModelStoreOwner
            else -> (target as SettingsFragmentProvider).invoke() as ViewModelStoreOwner
        }
    }
}
