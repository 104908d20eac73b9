/*
 * Keeps an ImageView's Animatable drawable running only while the observed lifecycle is started.
 * onStart, onStop and replaceDrawable each end in updateAnimation, which starts or stops the
 * current drawable. Equality and hash follow the ImageView, so two observers of one view compare
 * equal.
 */
package app.ui.animation

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AnimatedDrawableObserver(
    private val imageView: ImageView
) : DefaultLifecycleObserver {
    /**
     * False until onStart, so a drawable set before the lifecycle starts stays stopped.
     */
    private var started: Boolean = false

    fun replaceDrawable(
        drawable: Drawable?
    ) {
        (imageView.drawable as? Animatable)?.stop()

        imageView.setImageDrawable(drawable)

        // Starts the new drawable at once if the lifecycle is already started.
        updateAnimation()
    }

    override fun onStart(
        owner: LifecycleOwner
    ) {
        started = true

        updateAnimation()
    }

    override fun onStop(
        owner: LifecycleOwner
    ) {
        started = false

        updateAnimation()
    }

    private fun updateAnimation() {

        val animatable: Animatable? = imageView.drawable as? Animatable

        // A drawable that is not Animatable, or a null one, is left alone.
        if (animatable != null) {
            if (started) {
                animatable.start()
            } else {
                animatable.stop()
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other as? AnimatedDrawableObserver)?.imageView == imageView
    }

    override fun hashCode(): Int {
        return imageView.hashCode()
    }
}
