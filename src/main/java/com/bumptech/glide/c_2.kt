package com.bumptech.glide

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.FileProvider
import com.google.android.material.snackbar.Snackbar
import java.io.File

/** The app's small screen helpers: start a screen, messages, share, status bar, click guard. */
object c_2 {
    /** The storage permissions the pre-Android-11 path asks for. */
    @JvmField
    val k = arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")

    /** Starts the screen cls. */
    @JvmStatic
    fun S(context: Context, cls: Class<*>) {
        context.startActivity(Intent(context, cls))
    }

    /** Starts the screen cls with the extras that fill puts in its bundle. */
    @JvmStatic
    fun R(context: Context, cls: Class<*>, fill: Bundle.() -> Unit) {
        val extras = Bundle()
        extras.fill()
        context.startActivity(Intent(context, cls).putExtras(extras))
    }

    /** A short toast. */
    @JvmStatic
    fun o0(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /** A short snackbar on the view's screen. */
    @JvmStatic
    fun q0(view: View, message: String) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
    }

    /** Guards against double taps: the screen takes no touch for the next millis. */
    @JvmStatic
    fun a(activity: Activity, millis: Long) {
        val window = activity.window ?: return
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        Handler(Looper.getMainLooper()).postDelayed(
            { window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) }, millis
        )
    }

    /** Sets or clears the translucent status bar flag. */
    @JvmStatic
    fun m0(activity: Activity, on: Boolean) {
        val flag = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        if (on) activity.window.addFlags(flag) else activity.window.clearFlags(flag)
    }

    /** Shares the file at path through the system chooser. */
    @JvmStatic
    fun n0(activity: Activity, path: String) {
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".provider", File(path))
        val send = Intent(Intent.ACTION_SEND)
            .setType(activity.contentResolver.getType(uri) ?: "*/*")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(send, "Share using"))
    }

    /** Shows the bitmap, or clears the image for null. */
    @JvmStatic
    fun O(view: ImageView, bitmap: Bitmap?) {
        view.setImageBitmap(bitmap)
    }

    /** The file name without its extension (the whole name when it has none); the rename dialog shows it. */
    @JvmStatic
    fun b(name: String, unused: String): String = if ('.' in name) name.substringBeforeLast('.') else name

    /** CRC-32 of a file's bytes (zip4j 1.3's CRCUtil.computeFileCRC, which R8 moved here); the monitor counts the bytes read. */
    @JvmStatic
    fun c(path: String, monitor: ziptasks.ProgressMonitor): Long {
        val crc = java.util.zip.CRC32()
        java.io.FileInputStream(path).use { input ->
            val buf = ByteArray(4096)
            while (true) {
                val n = input.read(buf)
                if (n < 0) break
                crc.update(buf, 0, n)
                monitor.updateWorkCompleted(n.toLong())
            }
        }
        return crc.value
    }
}
