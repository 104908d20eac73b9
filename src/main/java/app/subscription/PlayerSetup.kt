/*
 * Builds a looping ExoPlayer for one video, stores it in the fragment's player field and attaches
 * it to the fragment's player view. After a pause, it calls the fragment's start action on the
 * main dispatcher.
 */
package app.subscription

import android.net.Uri
import com.app.plant.presentation.subscription.SubscriptionFragment
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class PlayerSetup(
    private val fragment: SubscriptionFragment,
    private val videoUri: Uri
) {

    suspend fun run() {
        //initialize
        with(fragment) {
            player = ExoPlayer.Builder(requireContext()).build()

            val mediaItem = MediaItem.fromUri(videoUri)

            //set media file to player
            player?.setMediaItem(mediaItem)

            //start player
            player?.prepare()
            player?.repeatMode = Player.REPEAT_MODE_ALL

            //connect player to player View
            binding.playerView.setPlayer(player)

            // The steps above run on the caller's dispatcher. If the coroutine is cancelled during
            // this wait, playerStartAction never runs.
            delay(620)
            withContext(Dispatchers.Main) {

                playerStartAction()
            }
        }
    }
}
