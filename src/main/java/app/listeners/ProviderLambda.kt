/*
 * Produces one value on demand from the single owner it holds, choosing how by the integer kind.
 * Many kinds return the owner itself, cast to a particular fragment. Chaining kinds treat owner as
 * another provider, invoke it and require a ViewModelStoreOwner back, so a chain of ProviderLambda
 * instances must end at a kind whose result is such an owner. The remaining kinds build
 * serialization descriptors or wrap a preferences DataStore in a repository. A kind and owner that
 * do not match throw ClassCastException only when invoked, not when built.
 */
package app.listeners

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModelStoreOwner
import app.subscription.ArgumentsProvider
import app.blocks.BuilderBlock
import app.builders.SchemaBuilder
import app.dialog2.DataStoreRepository
import app.login2.FragmentArgsGetter
import app.congrats.FragmentArgumentLambda
import app.viewmodels.holders.LegalFragmentArgumentsProvider
import app.schema.ContextualDescriptor
import app.schema.Descriptor
import app.schema.DescriptorImpl
import app.schema.ObjectKinds
import app.schema.SchemaKinds
import app.serializers.SerialDescriptorBuilder
import app.login.SignInFragmentProvider
import app.viewmodel2.ObjectSerializer
import app.viewmodel2.Serializer
import app.viewmodel2.SerializerLookup
import com.app.plant.presentation.authorization.resetpassword.ResetPasswordFragment
import com.app.plant.presentation.menu.BottomNavigationFragment
import com.app.plant.presentation.menu.chats.ChatFragment
import com.app.plant.presentation.menu.chats.ChatsFragment
import com.app.plant.presentation.menu.notification.NotificationHistoryFragment
import com.app.plant.presentation.menu.phototips.PhotoTipsFragment
import com.app.plant.presentation.menu.settings.profile.ProfileFragment
import com.app.plant.presentation.menu.settings.reminders.RemindersFragment
import com.app.plant.presentation.onboarding.OnboardingFragment
import com.app.plant.presentation.splash.SplashFragment

class ProviderLambda(
    val owner: Any,
    val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        // Kinds 13, 12, 14, 19 and 9 unwrap a fragment argument provider, and its result must be a
        // ViewModelStoreOwner.
        13 -> {
            val provider = owner as FragmentArgsGetter
            provider.invoke() as ViewModelStoreOwner
        }
        15 -> owner as BottomNavigationFragment
        2 -> owner as RemindersFragment
        7 -> owner as SplashFragment
        // Builds the descriptor named kotlinx.serialization.Polymorphic with polymorphic kind and
        // no type parameters, filled through a BuilderBlock given the serializer and 1. It is then
        // paired with serializer.contextClass in a ContextualDescriptor.
        17 -> {
            val serializer = owner as SerialDescriptorBuilder
            val descriptor = SchemaBuilder.build(
                "kotlinx.serialization.Polymorphic",
                SchemaKinds.polymorphic,
                arrayOf<Descriptor>(),
                BuilderBlock(serializer, 1)
            )
            ContextualDescriptor(descriptor, serializer.contextClass)
        }
        0 -> owner as ProfileFragment
        // Kinds 3, 5, 1, 16, 21, 26, 23, 8 and 11, and every kind with no branch of its own,
        // delegate to an inner ProviderLambda. Each call therefore re-runs the whole inner chain,
        // and nothing is cached here.
        3 -> {
            val provider = owner as ProviderLambda
            provider.invoke() as ViewModelStoreOwner
        }
        27 -> {
            val serializer = owner as ObjectSerializer
            // Describes kotlin.Unit as an object kind with no type parameters, filled through a
            // BuilderBlock given the serializer and 3.
            SchemaBuilder.build(
                "kotlin.Unit",
                ObjectKinds.objectKind,
                arrayOf<Descriptor>(),
                BuilderBlock(serializer, 3)
            )
        }
        12 -> {
            val provider = owner as SignInFragmentProvider
            provider.invoke() as ViewModelStoreOwner
        }
        4 -> owner as OnboardingFragment
        14 -> {
            val provider = owner as LegalFragmentArgumentsProvider
            provider.invoke() as ViewModelStoreOwner
        }
        5 -> {
            val provider = owner as ProviderLambda
            provider.invoke() as ViewModelStoreOwner
        }
        20 -> owner as ChatFragment
        22 -> owner as ChatsFragment
        1 -> {
            val provider = owner as ProviderLambda
            provider.invoke() as ViewModelStoreOwner
        }
        16 -> {
            val provider = owner as ProviderLambda
            provider.invoke() as ViewModelStoreOwner
        }
        28 -> owner as PhotoTipsFragment
        21 -> {
            val provider = owner as ProviderLambda
            provider.invoke() as ViewModelStoreOwner
        }
        6 -> {
            // Each call builds a new DataStoreRepository around the same DataStore, so a caller
            // that needs one instance must keep the first result.
            DataStoreRepository(
                owner as DataStore<Preferences>
            )
        }
        19 -> {
            val provider = owner as FragmentArgumentLambda
            provider.invoke() as ViewModelStoreOwner
        }
        18 -> {
            // Only the first serializer in the list is described. An empty list throws
            // IndexOutOfBoundsException.
            val serializers = owner as ArrayList<*>
            (serializers[0] as Serializer).describe()
        }
        9 -> {
            val provider = owner as ArgumentsProvider
            provider.invoke() as ViewModelStoreOwner
        }
        25 -> owner as NotificationHistoryFragment
        26 -> {
            val provider = owner as ProviderLambda
            provider.invoke() as ViewModelStoreOwner
        }
        24 -> {
            val descriptor = owner as DescriptorImpl
            // Combines the descriptor with its own typeParameters through SerializerLookup.
            SerializerLookup.combine(
                descriptor,
                descriptor.typeParameters
            )
        }
        23 -> {
            val provider = owner as ProviderLambda
            provider.invoke() as ViewModelStoreOwner
        }
        8 -> {
            val provider = owner as ProviderLambda
            provider.invoke() as ViewModelStoreOwner
        }
        10 -> owner as ResetPasswordFragment
        11 -> {
            val provider = owner as ProviderLambda
            provider.invoke() as ViewModelStoreOwner
        }
        else -> {
            val provider = owner as ProviderLambda
            provider.invoke() as ViewModelStoreOwner
        }
    }
}
