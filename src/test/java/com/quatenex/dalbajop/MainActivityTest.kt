/*
 * Robolectric tests that launch the activity and check its eighteen labelled buttons, what each
 * tap plays, and the padding applied from system-bar insets. The media test installs a shadow info
 * provider and a create listener before launch, so every player the activity builds is captured.
 * Each click is followed by idling the main looper, so prepare and start callbacks run before the
 * next tap.
 */
package com.quatenex.dalbajop

import android.media.MediaPlayer
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.State
import org.robolectric.shadows.util.DataSource
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Resolves the id from the resource name "button<number>", so loops can reach buttons 1 to 18
     * without listing each id.
     */
    private fun MainActivity.button(number: Int): Button =
        findViewById(resources.getIdentifier("button$number", "id", packageName))

    @Test
    fun opensWithEveryButtonLabelled() {
        val activity = launch()
        val labels = (1..18).map { number ->
            val button = activity.button(number)
            assertTrue(button.isShown)
            button.text.toString()
        }
        assertTrue(labels.none { it.isBlank() })
        // Putting the labels in a set drops duplicates, so a size of 18 means no two buttons share
        // a label.
        assertEquals(18, labels.toSet().size)
    }

    @Test
    fun eachTapStreamsItsButtonsClipOnANewPlayer() {
        // The shadow player fetches nothing: it prepares any source after no delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        // The listener appends in creation order, so index 0, 1 and 2 line up with taps on buttons
        // 1, 18 and 1.
        val players = mutableListOf<Pair<MediaPlayer, ShadowMediaPlayer>>()
        ShadowMediaPlayer.setCreateListener { player, shadow -> players += player to shadow }
        val activity = launch()

        // Button 1 is tapped twice, so the test can show that a repeat tap gets a new player
        // rather than the earlier one.
        for (number in listOf(1, 18, 1)) {
            activity.button(number).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }

        val kickIhnRaus = "https://www.audio-host.example/dalbajop/kickihnraus.ogg"
        val nichtGanzSonstWeg = "https://audio-host.example/dalbajop/nichtganzsonstweg.ogg"
        assertEquals(
            listOf(kickIhnRaus, nichtGanzSonstWeg, kickIhnRaus).map { DataSource.toDataSource(it) },
            players.map { it.second.dataSource },
        )
        assertEquals(3, players.map { it.first }.toSet().size)
        for ((player, shadow) in players) {
            assertEquals(State.STARTED, shadow.state)
            assertTrue(player.isPlaying)
            assertEquals(1.0f, shadow.leftVolume)
            assertEquals(1.0f, shadow.rightVolume)
        }

        // A clip that plays to its end releases its player.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        // One minute of looper time runs past the 60,000 ms clip length set above, so each player
        // completes and ends in END.
        assertEquals(listOf(State.END, State.END, State.END), players.map { it.second.state })
    }

    @Test
    fun rootIsPaddedByTheSystemBarInsets() {
        val root = launch().findViewById<View>(R.id.main)
        fun dispatch(left: Int, top: Int, right: Int, bottom: Int) {
            val bars = Insets.of(left, top, right, bottom)
            val insets = WindowInsetsCompat.Builder().setInsets(WindowInsetsCompat.Type.systemBars(), bars).build()
            ViewCompat.dispatchApplyWindowInsets(root, insets)
            assertEquals(listOf(left, top, right, bottom), listOf(root.paddingLeft, root.paddingTop, root.paddingRight, root.paddingBottom))
        }
        dispatch(10, 63, 20, 126)
        // A second dispatch after (10, 63, 20, 126) must leave exactly (0, 48, 0, 0), so padding
        // is replaced by each inset update rather than added to.
        dispatch(0, 48, 0, 0)
    }
}
