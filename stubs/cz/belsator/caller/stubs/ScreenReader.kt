/*
 * Reads and drives the Compose screens of an activity under Robolectric through their semantics
 * tree, the way a person reads and taps them; used by the start (AppStart) and the tests.
 */
package cz.belsator.caller.stubs

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.io.File
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
class ScreenReader(private val activity: Activity) {

    /** Lets the main looper, Compose frames and background work run until the screen is still. */
    fun settle() {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            roots().forEach { root -> root.measureAndLayoutForTest() }
            Thread.sleep(5)
        }
    }

    /** Settles until the condition holds, for work that waits on the network; false after ~10 s. */
    fun waitUntil(condition: () -> Boolean): Boolean {
        repeat(50) {
            if (condition()) return true
            Thread.sleep(200)
            settle()
        }
        return condition()
    }

    /** The Compose roots of the activity's windows, its sheets and dialogs included. */
    private fun roots(): List<RootForTest> =
        (listOf(activity.window.decorView) + ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews")
            .filter { it !== activity.window.decorView && activityOf(it.context) === activity })
            .flatMap { composeRoots(it) }

    private fun activityOf(context: Context): Context =
        if (context is ContextWrapper && context !is Activity) activityOf(context.baseContext) else context

    private fun composeRoots(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(merged: Boolean): List<SemanticsNode> =
        roots().flatMap { it.semanticsOwner.getAllSemanticsNodes(merged) }

    private fun SemanticsNode.texts(): List<String> =
        (config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text) +
            (config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())

    /** Every text and content description on the screen, top to bottom. */
    fun texts(): List<String> = nodes(false).sortedBy { it.boundsInRoot.top }.flatMap { it.texts() }

    /** Taps the n-th (first) clickable element that shows the text or has it as its description. */
    fun click(text: String, n: Int = 0) {
        val node = nodes(true).filter { text in it.texts() && SemanticsActions.OnClick in it.config }.getOrNull(n)
            ?: throw AssertionError("Nothing to click with \"$text\" in ${texts()}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Where the first element that shows the text or has it as its description lies on screen. */
    fun bounds(text: String) = nodes(false).first { text in it.texts() }.boundsInRoot

    /** Drags the element with the description by dy pixels, as a finger would; [release] lifts it. */
    fun drag(description: String, dy: Float, release: Boolean = true) {
        val (view, node) = roots().firstNotNullOf { root ->
            root.semanticsOwner.getAllSemanticsNodes(true).firstOrNull { description in it.texts() }?.let { root as View to it }
        }
        val x = node.boundsInRoot.center.x
        val y = node.boundsInRoot.center.y
        val start = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to dy / 2, MotionEvent.ACTION_MOVE to dy, MotionEvent.ACTION_UP to dy)
            .take(if (release) 4 else 3)
            .forEachIndexed { i, (action, offset) ->
                view.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 50L, action, x, y + offset, 0))
                settle()
            }
    }

    /** Replaces the text of the n-th text field. */
    fun type(text: String, field: Int = 0) {
        val node = nodes(true).filter { SemanticsActions.SetText in it.config }[field]
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle()
    }

    fun screenshot(file: File) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
