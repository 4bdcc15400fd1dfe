package com.quatenex.dalbajop

import android.view.View
import android.widget.Button
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun MainActivity.button(number: Int): Button =
        findViewById(resources.getIdentifier("button$number", "id", packageName))

    @Test
    fun opensWithEveryButtonLabelled() {
        val activity = launch()
        val labels = (1..18).map { number ->
            val button = activity.button(number)
            assertEquals(View.VISIBLE, button.visibility)
            assertTrue(button.isShown)
            button.text.toString()
        }
        assertTrue(labels.none { it.isBlank() })
        assertEquals(18, labels.toSet().size)
    }
}
