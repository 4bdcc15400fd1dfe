/*
 * Turns a screen of buttons into a soundboard: each button, when tapped, streams one remote audio
 * clip and plays it once. onCreate inflates the layout, wires a click listener to each of eighteen
 * buttons, and then pads the root view for the system bars. Each click builds its own MediaPlayer,
 * so no player state is shared between buttons or between taps. prepareAsync loads the clip in the
 * background, the prepared callback starts playback, and the completion callback releases the
 * player. Repeated taps therefore start overlapping, independent clips.
 */
package com.quatenex.dalbajop

import android.media.MediaPlayer
import android.os.Bundle
import android.widget.Button
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Holds no fields: each player is a local of one click lambda and is reached afterwards only
 * through the `it` passed to its callbacks.
 */
class MainActivity : AppCompatActivity() {
    /**
     * All setup happens here in a fixed order: edge-to-edge drawing, layout inflation, click
     * listeners, and finally the insets listener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw under the status and navigation bars, which is why the insets listener
        // at the end must pad the root view.
        enableEdgeToEdge()
        // Must come before any findViewById call, because the lookups below search this inflated
        // layout; an id missing from it would give null and fail at setOnClickListener.
        setContentView(R.layout.activity_main)

        // Button ids are wired in no numeric order, but each id gets exactly one listener with
        // exactly one clip.
        findViewById<Button>(R.id.button18).setOnClickListener {
            // A fresh player starts in the idle state; setDataSource moves it to initialized,
            // which prepareAsync requires.
            val mediaPlayer = MediaPlayer()
            val url = "https://audio-host.example/dalbajop/nichtganzsonstweg.ogg"
            // An https URL makes the player stream the clip over the network, which needs the app
            // to hold the internet permission.
            mediaPlayer.setDataSource(url)
            // Volumes are scalars from 0.0 to 1.0 for the left and right channels, applied on top
            // of the device's media volume; 1.0 on both leaves the clip unattenuated.
            mediaPlayer.setVolume(1.0f, 1.0f)

            // The listener is registered before prepareAsync so a handler is already in place when
            // the prepared event arrives. Every button below repeats this same create, set source,
            // prepare, start and release sequence and differs only in the URL.
            mediaPlayer.setOnPreparedListener {
                it.start() // Beginnt sofort mit der Wiedergabe, wenn bereit
            }
            // The player is released when its clip ends. With no error listener, an error also
            // ends in this completion callback, so a failed stream is released as well.
            mediaPlayer.setOnCompletionListener { it.release() }
            // Returns at once while buffering runs in the background, so the UI does not wait for
            // the stream. The prepared and completion callbacks arrive on the main looper, because
            // the player was created on the UI thread inside the click handler.
            mediaPlayer.prepareAsync()
        }

        // Same sequence as the block above with a different clip; only the URL changes.
        findViewById<Button>(R.id.button17).setOnClickListener {
            val mediaPlayer = MediaPlayer()
            val url = "https://audio-host.example/dalbajop/mussmichberuigen.ogg"
            mediaPlayer.setDataSource(url)
            mediaPlayer.setVolume(1.0f, 1.0f)

            mediaPlayer.setOnPreparedListener {
                it.start() // Beginnt sofort mit der Wiedergabe, wenn bereit
            }
            mediaPlayer.setOnCompletionListener { it.release() }
            mediaPlayer.prepareAsync()
        }

        findViewById<Button>(R.id.button16).setOnClickListener {
            val mediaPlayer = MediaPlayer()
            val url = "https://audio-host.example/dalbajop/budescheisse.mp3"
            mediaPlayer.setDataSource(url)
            mediaPlayer.setVolume(1.0f, 1.0f)

            mediaPlayer.setOnPreparedListener {
                it.start() // Beginnt sofort mit der Wiedergabe, wenn bereit
            }
            mediaPlayer.setOnCompletionListener { it.release() }
            mediaPlayer.prepareAsync()
        }

        findViewById<Button>(R.id.button15).setOnClickListener {
            val mediaPlayer = MediaPlayer()
            // The path already contains percent-encoded bytes and is passed to setDataSource
            // exactly as written, with no further encoding applied here.
            val url = "https://audio-host.example/dalbajop/f%c3%bchlenklingeln.ogg"
            mediaPlayer.setDataSource(url)
            mediaPlayer.setVolume(1.0f, 1.0f)

            mediaPlayer.setOnPreparedListener {
                it.start() // Beginnt sofort mit der Wiedergabe, wenn bereit
            }
            mediaPlayer.setOnCompletionListener { it.release() }
            mediaPlayer.prepareAsync()
        }

        findViewById<Button>(R.id.button14).setOnClickListener {
            val mediaPlayer = MediaPlayer()
            val url = "https://audio-host.example/dalbajop/likeaboss.ogg"
            mediaPlayer.setDataSource(url)
            mediaPlayer.setVolume(1.0f, 1.0f)

            mediaPlayer.setOnPreparedListener {
                it.start() // Beginnt sofort mit der Wiedergabe, wenn bereit
            }
            mediaPlayer.setOnCompletionListener { it.release() }
            mediaPlayer.prepareAsync()
        }

        findViewById<Button>(R.id.button13).setOnClickListener {
            val mediaPlayer = MediaPlayer()
            val url = "https://audio-host.example/dalbajop/hsohn.ogg"
            mediaPlayer.setDataSource(url)
            mediaPlayer.setVolume(1.0f, 1.0f)

            mediaPlayer.setOnPreparedListener {
                it.start() // Beginnt sofort mit der Wiedergabe, wenn bereit
            }
            mediaPlayer.setOnCompletionListener { it.release() }
            mediaPlayer.prepareAsync()
        }

        findViewById<Button>(R.id.button12).setOnClickListener {
            val mediaPlayer = MediaPlayer()
            val url = "https://audio-host.example/dalbajop/fbi.ogg"
            mediaPlayer.setDataSource(url)
            mediaPlayer.setVolume(1.0f, 1.0f)

            mediaPlayer.setOnPreparedListener {
                it.start() // Beginnt sofort mit der Wiedergabe, wenn bereit
            }
            mediaPlayer.setOnCompletionListener { it.release() }
            mediaPlayer.prepareAsync()
        }

        findViewById<Button>(R.id.button11).setOnClickListener {
            val mediaPlayer = MediaPlayer()
            val url = "https://audio-host.example/dalbajop/GutenMorgen.ogg"
            mediaPlayer.setDataSource(url)
            mediaPlayer.setVolume(1.0f, 1.0f)

            mediaPlayer.setOnPreparedListener {
                it.start() // Beginnt sofort mit der Wiedergabe, wenn bereit
            }
            mediaPlayer.setOnCompletionListener { it.release() }
            mediaPlayer.prepareAsync()
        }

        findViewById<Button>(R.id.button10).setOnClickListener {
            val mediaPlayer = MediaPlayer()
            val url = "https://audio-host.example/dalbajop/Nervnicht.ogg"
            mediaPlayer.setDataSource(url)
            mediaPlayer.setVolume(1.0f, 1.0f)

            mediaPlayer.setOnPreparedListener {
                it.start() // Beginnt sofort mit der Wiedergabe, wenn bereit
            }
            mediaPlayer.setOnCompletionListener { it.release() }
            mediaPlayer.prepareAsync()
        }

        findViewById<Button>(R.id.button9).setOnClickListener {
            val mediaPlayer = MediaPlayer()
            val url = "https://audio-host.example/dalbajop/jaichweiss.ogg"
            mediaPlayer.setDataSource(url)
            mediaPlayer.setVolume(1.0f, 1.0f)

            mediaPlayer.setOnPreparedListener {
                it.start() // Beginnt sofort mit der Wiedergabe, wenn bereit
            }
            mediaPlayer.setOnCompletionListener { it.release() }
            mediaPlayer.prepareAsync()
        }

        findViewById<Button>(R.id.button8).setOnClickListener {
            val mediaPlayer = MediaPlayer()
            val url = "https://audio-host.example/dalbajop/pisdez.ogg"
            mediaPlayer.setDataSource(url)
            mediaPlayer.setVolume(1.0f, 1.0f)

            mediaPlayer.setOnPreparedListener {
                it.start() // Beginnt sofort mit der Wiedergabe, wenn bereit
            }
            mediaPlayer.setOnCompletionListener { it.release() }
            mediaPlayer.prepareAsync()
        }

        // Registered before button7; each listener is independent, so the order of these blocks
        // has no effect on behavior.
        findViewById<Button>(R.id.button6).setOnClickListener {
            val mediaPlayer = MediaPlayer()
            // From this block on, the URLs name a host with a www prefix; the playback steps are
            // unchanged.
            val url = "https://www.audio-host.example/dalbajop/fresse.ogg"
            mediaPlayer.setDataSource(url)
            mediaPlayer.setVolume(1.0f, 1.0f)

            mediaPlayer.setOnPreparedListener {
                it.start() // Beginnt sofort mit der Wiedergabe, wenn bereit
            }
            mediaPlayer.setOnCompletionListener { it.release() }
            mediaPlayer.prepareAsync()
        }

        findViewById<Button>(R.id.button7).setOnClickListener {
            val mediaPlayer = MediaPlayer()
            val url = "https://www.audio-host.example/dalbajop/stosche.ogg"
            mediaPlayer.setDataSource(url)
            mediaPlayer.setVolume(1.0f, 1.0f)

            mediaPlayer.setOnPreparedListener {
                it.start() // Beginnt sofort mit der Wiedergabe, wenn bereit
            }
            mediaPlayer.setOnCompletionListener { it.release() }
            mediaPlayer.prepareAsync()
        }

        findViewById<Button>(R.id.button1).setOnClickListener {
            val mediaPlayer = MediaPlayer()
            val url = "https://www.audio-host.example/dalbajop/kickihnraus.ogg"
            mediaPlayer.setDataSource(url)
            mediaPlayer.setVolume(1.0f, 1.0f)

            mediaPlayer.setOnPreparedListener {
                it.start() // Beginnt sofort mit der Wiedergabe, wenn bereit
            }
            mediaPlayer.setOnCompletionListener { it.release() }
            mediaPlayer.prepareAsync()
        }

        findViewById<Button>(R.id.button2).setOnClickListener {
            val mediaPlayer = MediaPlayer()
            val url = "https://www.audio-host.example/dalbajop/ichgehdirarbeiten.ogg"
            mediaPlayer.setDataSource(url)
            mediaPlayer.setVolume(1.0f, 1.0f)

            mediaPlayer.setOnPreparedListener {
                it.start() // Beginnt sofort mit der Wiedergabe, wenn bereit
            }
            mediaPlayer.setOnCompletionListener { it.release() }
            mediaPlayer.prepareAsync()
        }

        findViewById<Button>(R.id.button3).setOnClickListener {
            val mediaPlayer = MediaPlayer()
            val url = "https://www.audio-host.example/dalbajop/fressewixxa.ogg"
            mediaPlayer.setDataSource(url)
            mediaPlayer.setVolume(1.0f, 1.0f)

            mediaPlayer.setOnPreparedListener {
                it.start() // Beginnt sofort mit der Wiedergabe, wenn bereit
            }
            mediaPlayer.setOnCompletionListener { it.release() }
            mediaPlayer.prepareAsync()
        }

        findViewById<Button>(R.id.button4).setOnClickListener {
            val mediaPlayer = MediaPlayer()
            val url = "https://www.audio-host.example/dalbajop/daskannnichtsein.ogg"
            mediaPlayer.setDataSource(url)
            mediaPlayer.setVolume(1.0f, 1.0f)

            mediaPlayer.setOnPreparedListener {
                it.start() // Beginnt sofort mit der Wiedergabe, wenn bereit
            }
            mediaPlayer.setOnCompletionListener { it.release() }
            mediaPlayer.prepareAsync()
        }

        // Last of the eighteen click listeners; no button id is wired twice in this method.
        findViewById<Button>(R.id.button5).setOnClickListener {
            val mediaPlayer = MediaPlayer()
            val url = "https://www.audio-host.example/dalbajop/dalbajope.ogg"
            mediaPlayer.setDataSource(url)
            mediaPlayer.setVolume(1.0f, 1.0f)

            mediaPlayer.setOnPreparedListener {
                it.start() // Beginnt sofort mit der Wiedergabe, wenn bereit
            }
            mediaPlayer.setOnCompletionListener { it.release() }
            mediaPlayer.prepareAsync()
        }



        // Runs whenever insets are dispatched to the root view, not only once, so the padding
        // follows changes such as rotation or bars showing and hiding.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Pads all four sides by the system-bar insets so the buttons are not hidden under
            // bars drawn over the content after enableEdgeToEdge; setPadding replaces any padding
            // set in the layout rather than adding to it.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            // Returned unconsumed, so child views still receive the same insets.
            insets
        }
    }
}
