/*
 * Tests PDF_Reader_One and the page-by-page activity on PDFs built with PDFBox. pdf() writes a
 * three-page file, optionally with text on page one or a user password, and model() wraps the file
 * in a DataModel. That model is sent under "file", the same way the lists open a document. Each
 * test waits for the page label "n / total" in binding.textView before acting. waitFor advances
 * the main looper 16 ms per step and sleeps 5 ms, for up to 30 s, so both delayed main-thread work
 * and background rendering can move on. The PrintService shadow replaces PrintManager.print, and
 * tests inspect what it kept.
 */
package com.taltadex.officesuite.documents.viewer.reader_activity

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.CancellationSignal
import android.os.Looper
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.print.PrintJob
import android.print.PrintJobInfo
import android.print.PrintManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DialogInputBinding
import app.dialog.PasswordDialog
import app.dialog.InputDialog
import app.viewer.pages.PdfPageViewHolder
import app.cache.PageCache
import com.taltadex.officesuite.documents.viewer.R
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.Latest_M_PageByPageViewActivity_search_module
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_uitilities.SharedPref
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_viewmodels.DataViewModel_search_module
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import com.taltadex.officesuite.documents.viewer.FileProviderRoots
import java.io.File
import java.time.Duration

/** The print service's part: takes the document the app hands to PrintManager. */
@Implements(PrintManager::class)
class PrintService {
    /**
     * Records the job name and adapter instead of printing, so a test can call the adapter's
     * callbacks itself. The returned PrintJob is built through ReflectionHelpers from an empty
     * PrintJobInfo and a null PrintManager.
     */
    @Implementation
    fun print(name: String, documentAdapter: PrintDocumentAdapter, attributes: PrintAttributes?): PrintJob {
        jobName = name
        adapter = documentAdapter
        return ReflectionHelpers.callConstructor(PrintJob::class.java,
            ClassParameter.from(PrintJobInfo::class.java, PrintJobInfo()), ClassParameter.from(PrintManager::class.java, null))
    }

    /**
     * These fields live for the whole process and are shared with PdfReaderPrintTest. They keep
     * the last print's values until another print overwrites them.
     */
    companion object {
        var jobName: String? = null
        var adapter: PrintDocumentAdapter? = null
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PrintService::class])
class PdfReaderOneTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * The text is drawn in 48 pt Helvetica at (72, 700) on page one. The owner password is
     * "owner", and [password] becomes the user password.
     */
    private fun pdf(name: String, password: String? = null, text: String? = null): File {
        PDFBoxResourceLoader.init(app)
        val file = File(app.filesDir, name)
        PDDocument().use { doc ->
            repeat(3) { doc.addPage(PDPage()) }
            if (text != null) PDPageContentStream(doc, doc.getPage(0)).use {
                it.beginText(); it.setFont(PDType1Font.HELVETICA, 48f); it.newLineAtOffset(72f, 700f); it.showText(text); it.endText()
            }
            if (password != null) doc.protect(StandardProtectionPolicy("owner", password, AccessPermission()))
            doc.save(file)
        }
        return file
    }

    /**
     * The locked flag goes to the model's lock field, and id lets a test point at an existing
     * database record.
     */
    private fun model(file: File, locked: Boolean = false, id: Int = 0) =
        DataModel(file.name, "", "pdf", file.path, "", 0L, 0L, true, false, false, locked, id)

    /** As the lists open a document: PDF_Reader_One with the DataModel under "file". */
    private fun open(model: DataModel) = start(model).get()

    /**
     * Returns the controller, not the activity, so a test can deliver a new intent to the same
     * reader later.
     */
    private fun start(model: DataModel) = Robolectric.buildActivity(
        PDF_Reader_One::class.java, Intent(app, PDF_Reader_One::class.java).putExtra("file", model)
    ).setup()

    /** Opens the tools sheet from the header and taps the item with [id]. */
    private fun tool(reader: PDF_Reader_One, id: Int) {
        // Each click is followed by a main-looper drain, so the sheet is showing before its item
        // is looked up.
        reader.binding.headerBinding.menuButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun waitFor(what: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!what() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(5)
        }
        assertTrue(what())
    }

    private fun label(reader: PDF_Reader_One) = reader.binding.textView.text.toString()

    /**
     * Searches the view tree depth-first for a TextView, EditText included, whose whole text
     * equals [text].
     */
    private fun shows(view: View, text: String): Boolean = when (view) {
        is TextView -> view.text.toString() == text
        is ViewGroup -> (0 until view.childCount).any { shows(view.getChildAt(it), text) }
        else -> false
    }

    private fun goTo(reader: PDF_Reader_One, page: String) {
        // The "Goto" action opens an InputDialog, and processButton submits the typed number.
        reader.onActionSelected("Goto")
        val dialog = ShadowDialog.getLatestDialog() as InputDialog
        (dialog.binding as DialogInputBinding).pageNoEdit.setText(page)
        (dialog.binding as DialogInputBinding).processButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun opensWithPageLabelMovesPageByPageAndGoesToRecent() {
        val file = pdf("three.pdf")
        val reader = open(model(file))
        waitFor { label(reader) == "1 / 3" }
        reader.binding.toolbar.btnNextPage.performClick()
        waitFor { label(reader) == "2 / 3" }
        reader.binding.toolbar.btnNextPage.performClick()
        waitFor { label(reader) == "3 / 3" }
        reader.binding.toolbar.btnPreviousPage.performClick()
        waitFor { label(reader) == "2 / 3" }

        // Full screen hides the toolbar. Back then restores it and must not close the reader.
        reader.binding.toolbar.btnFullScreen.performClick()
        assertEquals(View.GONE, reader.binding.toolbar.root.visibility)
        reader.onBackPressed()
        assertEquals(View.VISIBLE, reader.binding.toolbar.root.visibility)
        assertTrue(!reader.isFinishing)

        val vm = DataViewModel_search_module(app)
        // Opening the document is expected to mark its database record as recent. The record is
        // looked up by path through a separate view model.
        waitFor { runBlocking { vm.findDataModel(file.path) }.firstOrNull()?.isRecent == true }
    }

    @Test
    fun goToPageJumpsWithinTheDocumentAndRefusesOtherNumbers() {
        val reader = open(model(pdf("three.pdf")))
        waitFor { label(reader) == "1 / 3" }
        goTo(reader, "3")
        waitFor { label(reader) == "3 / 3" }
        // Page 4 is past the 3 pages, so a "Page not exist" text is expected in the reader's
        // window.
        goTo(reader, "4")
        assertTrue(shows(reader.window.decorView, "Page not exist"))
        // An empty entry must leave the reader on page 3.
        goTo(reader, "")
        assertEquals("3 / 3", label(reader))
    }

    @Test
    fun nightModeFromTheToolsSheetIsRemembered() {
        val reader = open(model(pdf("three.pdf")))
        waitFor { label(reader) == "1 / 3" }
        reader.binding.headerBinding.menuButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(shows(sheet.window!!.decorView, "three.pdf"))
        (sheet.findViewById<View>(R.id.nightModeSwitch) as SwitchCompat).performClick()
        // The switch is stored under IS_VIEWER_NIGHT_MODE, and a second reader is expected to open
        // with it already on.
        assertTrue(SharedPref(app).getBoolean("IS_VIEWER_NIGHT_MODE"))

        val again = open(model(pdf("three.pdf")))
        again.binding.headerBinding.menuButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue((ShadowDialog.getLatestDialog().findViewById<View>(R.id.nightModeSwitch) as SwitchCompat).isChecked)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun nightModeShowsLightTextOnADarkPage() {
        val reader = open(model(pdf("three.pdf", text = "Night")))
        waitFor { label(reader) == "1 / 3" }
        tool(reader, R.id.nightModeBtn)
        // The pages RecyclerView is the first child of pdfView.
        val pages = reader.binding.pdfView.getChildAt(0) as RecyclerView
        // Rendering is done once the page ImageView has a bitmap and a color filter.
        waitFor { (pages.getChildAt(0) as ImageView).run { colorFilter != null && drawable is BitmapDrawable } }
        val page = pages.getChildAt(0)
        val shot = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888).also { page.draw(Canvas(it)) }
        val pixels = IntArray(shot.width * shot.height).also { shot.getPixels(it, 0, shot.width, 0, 0, shot.width, shot.height) }
        // More than 80% opaque pixels with red under 64 means a dark page. For a 100×100 shot that
        // is over 8,000 of 10,000 pixels.
        assertTrue(pixels.count { Color.alpha(it) == 255 && Color.red(it) < 64 } > pixels.size * 0.8)
        // At least one opaque pixel with red over 192 stands for the light "Night" text.
        assertTrue(pixels.any { Color.alpha(it) == 255 && Color.red(it) > 192 })
    }

    @Test
    fun lockedPdfAsksForItsPasswordAndRefusesAWrongOne() {
        val reader = open(model(pdf("locked.pdf", "secret"), locked = true))
        waitFor { ShadowDialog.getLatestDialog() is PasswordDialog }
        var dialog = ShadowDialog.getLatestDialog() as PasswordDialog
        dialog.binding.passwordEditText.setText("wrong")
        dialog.binding.processBtn.performClick()
        assertTrue(ShadowToast.showedToast("Incorrect password"))
        // Looks up the latest dialog again, so the check covers whatever dialog is showing after
        // the refusal.
        dialog = ShadowDialog.getLatestDialog() as PasswordDialog
        assertTrue(dialog.isShowing)
        dialog.binding.passwordEditText.setText("secret")
        dialog.binding.processBtn.performClick()
        waitFor { label(reader) == "1 / 3" }
    }

    @Test
    fun missingFileIsDroppedAndTheReaderClosesSayingSo() {
        val file = pdf("gone.pdf")
        val vm = DataViewModel_search_module(app)
        // Stores the model first, so the reader gets an id that matches a real record.
        val id = runBlocking { vm.addDataModel(model(file)); vm.findDataModel(file.path).single().id }
        file.delete()
        val reader = open(model(file, id = id))
        // With the file gone, the reader is expected to finish, show a toast and delete the
        // record.
        waitFor { reader.isFinishing }
        assertTrue(ShadowToast.showedToast("File not exist"))
        assertTrue(runBlocking { vm.findDataModel(file.path) }.isEmpty())
    }

    @Test
    fun horizontalViewFromTheToolsSheetReloadsOnTheSamePage() {
        val reader = open(model(pdf("three.pdf")))
        waitFor { label(reader) == "1 / 3" }
        // The next-page click comes before the switch, so the reload must come back to page 2, not
        // page 1.
        reader.binding.toolbar.btnNextPage.performClick()
        tool(reader, R.id.horizontalViewBtn)
        assertTrue(SharedPref(app).getBoolean("IS_VIEWER_HORIZONTAL_VIEW"))
        // pageCount 3 shows the document was loaded again, not just relabelled.
        waitFor { label(reader) == "2 / 3" && reader.pageCount == 3 }
        val pages = reader.binding.pdfView.getChildAt(0) as RecyclerView
        assertEquals(RecyclerView.HORIZONTAL, (pages.layoutManager as LinearLayoutManager).orientation)
    }

    @Test
    fun pageByPageShowsThePagesAndATappedPageReturnsToTheReader() {
        val controller = start(model(pdf("three.pdf")))
        val reader = controller.get()
        waitFor { label(reader) == "1 / 3" }
        tool(reader, R.id.pageByPageBtn)
        val intent = shadowOf(reader).nextStartedActivity
        assertEquals(Latest_M_PageByPageViewActivity_search_module::class.java.name, intent.component!!.className)
        // The started intent is handed to a real instance of the page-by-page activity.
        val pages = Robolectric.buildActivity(Latest_M_PageByPageViewActivity_search_module::class.java, intent).setup().get()
        waitFor { pages.pagesAdapter!!.itemCount == 3 }
        // The index is zero-based, so item 2 is page 3, shown as "Page 3/3".
        pages.binding.viewPager.setCurrentItem(2, false)
        waitFor { pages.binding.textView.text.toString() == "Page 3/3" }
        assertEquals("three.pdf", pages.binding.textView2.text.toString())
        val list = pages.binding.viewPager.getChildAt(0) as RecyclerView
        waitFor { list.findViewHolderForAdapterPosition(2) != null }
        val image = (list.findViewHolderForAdapterPosition(2) as PdfPageViewHolder).itemViewBinding.pageImgView
        waitFor { (image.drawable as? BitmapDrawable)?.bitmap != null }
        val time = SystemClock.uptimeMillis()
        // A down and an up at the same point 10 ms apart make a tap.
        image.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        image.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, 5f, 5f, 0))
        // Advances one second, so any delayed handling of the tap runs before the finish check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(pages.isFinishing)
        // Delivers what the page view started to the existing reader, which should jump to the
        // tapped page.
        controller.newIntent(shadowOf(pages).nextStartedActivity)
        waitFor { label(reader) == "3 / 3" }
    }

    @Test
    fun aPageSwipedPastWhileItRendersLeavesTheNextPageShown() {
        val file = File(app.filesDir, "long.pdf")
        PDDocument().use { doc ->
            repeat(5) { doc.addPage(PDPage()) }
            // The first page takes long to render: thousands of strokes.
            PDPageContentStream(doc, doc.getPage(0)).use { s -> repeat(10_000) { s.moveTo(0f, 0f); s.lineTo(600f, (it % 790).toFloat()); s.stroke() } }
            doc.save(file)
        }
        val reader = open(model(file))
        waitFor { label(reader) == "1 / 5" }
        val cache = PageCache.getInstance()
        // The last page is seen once, so it is in the cache.
        goTo(reader, "5")
        waitFor { label(reader) == "5 / 5" }
        tool(reader, R.id.pageByPageBtn)
        // This first page-by-page instance is used only to put page 5's bitmap in the cache.
        Robolectric.buildActivity(Latest_M_PageByPageViewActivity_search_module::class.java, shadowOf(reader).nextStartedActivity).setup()
        waitFor { cache.getBitmap(file.path + "_4") != null }
        // Back on the first page, the pages are swiped through to the last while the first renders.
        goTo(reader, "1")
        waitFor { label(reader) == "1 / 5" }
        tool(reader, R.id.pageByPageBtn)
        val pages = Robolectric.buildActivity(Latest_M_PageByPageViewActivity_search_module::class.java, shadowOf(reader).nextStartedActivity).setup().get()
        for (page in 1..4) {
            // The item changes without animation, and the looper is drained each step, so the view
            // reaches index 4 while page one is still rendering.
            pages.binding.viewPager.setCurrentItem(page, false)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Waits for page one's late render to finish and reach the cache.
        waitFor { cache.getBitmap(file.path + "_0") != null }
        shadowOf(Looper.getMainLooper()).idle()
        val list = pages.binding.viewPager.getChildAt(0) as RecyclerView
        val image = (list.findViewHolderForAdapterPosition(4) as PdfPageViewHolder).itemViewBinding.pageImgView
        // The same object (===) means the late page-one result did not replace what index 4 shows.
        assertTrue((image.drawable as BitmapDrawable).bitmap === cache.getBitmap(file.path + "_4"))
    }

    @Test
    fun headerPrintsAndSharesTheDocument() {
        val file = pdf("three.pdf")
        val reader = open(model(file))
        waitFor { label(reader) == "1 / 3" }
        reader.binding.headerBinding.printButton.performClick()
        var printed: PrintDocumentInfo? = null
        // A null old-attributes argument and an empty new set are enough for the adapter to report
        // its document info through the callback.
        PrintService.adapter!!.onLayout(null, PrintAttributes.Builder().build(), CancellationSignal(),
            object : PrintDocumentAdapter.LayoutResultCallback() {
                override fun onLayoutFinished(info: PrintDocumentInfo, changed: Boolean) { printed = info }
            }, null)
        assertEquals("three.pdf", printed!!.name)

        FileProviderRoots.forget()
        reader.binding.headerBinding.shareButton.performClick()
        val chooser = shadowOf(reader).nextStartedActivity
        // The share opens a chooser that wraps an ACTION_SEND intent.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // Reading the shared uri through the content resolver must give back the file's exact
        // bytes.
        assertEquals(file.readBytes().toList(), app.contentResolver.openInputStream(uri)!!.readBytes().toList())
    }
}
