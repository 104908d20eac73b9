/*
 * Binds every chat and list row kind through one view holder. The delegate that inflates a row
 * passes a numeric view type and a hand-built binding, and bind switches on that number to cast
 * both the binding and the item to the matching types. Text rows are parsed from HTML, photo rows
 * are loaded with Coil, and category and header rows take resource values directly.
 */
package app.chat.adapter

import android.text.Html
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.viewbinding.ViewBinding
import app.data.CategoryItem
import app.data.HeaderItem
import app.data.LilyMessage
import app.data.LilyPhoto
import app.data.MeMessage
import app.data.MePhoto
import app.data.NotificationHistory
import app.viewbinding.ConstraintImageBinding
import app.viewbinding.FrameTextBinding
import app.viewbinding.ItemCategoryBinding
import app.viewbinding.ItemPopularBinding
import app.viewbinding.LinearImageBinding
import app.viewbinding.LinearTextBinding
import app.viewbinding.SingleTextBinding
import app.viewbinding.TextOnlyBinding
import app.adapters.ViewHolderBase
import com.laraun.plantapp.R
import coil.load
import coil.transform.RoundedCornersTransformation

/**
 * viewType is fixed at construction and must agree with the binding class passed in. A mismatch is
 * not caught on creation and fails with ClassCastException at the first bind.
 */
class ChatViewHolder(override val binding: ViewBinding, val viewType: Int)
    : ViewHolderBase(binding) {
    override fun bind(item: Any)
    {
        // Codes 0 to 3 are the ones passed by TextMessageDelegate, PhotoMessageDelegate,
        // MeTextMessageDelegate and MePhotoMessageDelegate, in that order.
        when(viewType)
        {
            0 -> {
                // The bare cast smart-casts binding for the rest of the branch. The item is cast
                // the same way, so an item of any other type throws here.
                binding as LinearTextBinding
                (item as LilyMessage).also {
                    // Only opening <li> tags are stripped before parsing, e.g.
                    // "<p>Hi</p><li>Water" becomes "<p>Hi</p>Water". The flag turns paragraph
                    // breaks into a single line break.
                    binding.textView.text = HtmlCompat.fromHtml(it.message.replace("<li>", ""), HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH)
                }
            }
            1 -> {
                binding as LinearImageBinding
                (item as LilyPhoto).also {
                    binding.imageView.load(it.url) {
                        placeholder(R.drawable.bg_image_placeholder_season_dash)
                        error(R.drawable.bg_image_placeholder_season_dash)
                        listener(
                            // on error, load the request's image again
                            onError = {request, _ ->
                                var retry = 0
                                do {
                                    binding.imageView.load(request.data) {
                                        placeholder(R.drawable.bg_image_placeholder_season_dash)
                                        error(R.drawable.bg_image_placeholder_season_dash)
                                    }
                                } while (retry++ < 3)
                            }
                        )
                    }
                }
            }
            2 -> {
                binding as FrameTextBinding
                (item as MeMessage).also {
                    // This uses the one-argument platform Html.fromHtml rather than the HtmlCompat
                    // call of case 0, so <li> tags and paragraph spacing are not adjusted here.
                    binding.textView.text = Html.fromHtml(it.message)
                }
            }
            3 -> {
                binding as ConstraintImageBinding
                (item as MePhoto).also {
                    // Width is set in both branches because holders are recycled. Without this, a
                    // reused row would keep the width left by its previous item.
                    if (it.url != null) {
                        binding.imageView.layoutParams.width = itemView.resources.getDimensionPixelSize(R.dimen.chat_photo_size)
                        binding.imageView.load(it.url) {
                            placeholder(R.drawable.bg_image_placeholder_season_dash)
                            error(R.drawable.bg_image_placeholder_season_dash)
                            listener(
                                onError = {request, _ ->
                                    binding.imageView.load(request.data) {
                                        placeholder(R.drawable.bg_image_placeholder_season_dash)
                                        error(R.drawable.bg_image_placeholder_season_dash)
                                    }
                                }
                            )
                        }
                    }
                    else
                    {
                        // With no url, the item's placeholder fills the full width instead of a
                        // fixed-size photo.
                        binding.imageView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                        binding.imageView.load(it.placeholder)
                    }
                }
            }
            4 -> {
                binding as ItemPopularBinding
                (item as NotificationHistory).also {
                    binding.title.text = it.title
                    binding.body.text = it.body
                    // fallback is shown when it.image is null, and placeholder is shown while a
                    // non-null image loads.
                    binding.image.load(it.image) {
                        transformations(RoundedCornersTransformation(itemView.context.resources.getDimension(R.dimen.corner_image_popular)))
                        placeholder(R.drawable.bg_popular_placeholder)
                        fallback(R.drawable.bg_popular_placeholder)
                    }
                }
            }
            5 -> {
                binding as ItemCategoryBinding
                (item as CategoryItem).also {
                    binding.title.setText(it.title)
                    // setImageResource requires icon and secondaryIcon to hold drawable resource
                    // ids.
                    binding.icon.setImageResource(it.icon)
                    binding.secondaryIcon.setImageResource(it.secondaryIcon)
                }
            }
            6 -> {
                binding as SingleTextBinding
                (item as HeaderItem).also {
                    // In this binding the root view is itself the text view, so it takes the title
                    // directly.
                    binding.rootView.setText(it.title)
                }
            }
            else -> {
                // Every code outside 0 to 6 lands here and still expects a HeaderItem. It differs
                // from case 6 only in the binding class.
                binding as TextOnlyBinding
                (item as HeaderItem).also {
                    binding.rootView.setText(it.title)
                }
            }
        }
    }
}
