// Stands in for com.github.barteksc:android-pdf-viewer's PDFView (not served): opens the PDF with pdfbox-android and shows its pages as bitmaps in a list.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.util.LruCache;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import com.github.barteksc.pdfviewer.listener.OnTapListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.rendering.ImageType;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PDFView extends FrameLayout {

    private static final String TAG = "PDFView";

    /** Inverts the page colours in night mode. */
    private static final ColorMatrixColorFilter INVERT = new ColorMatrixColorFilter(new float[]{
            -1, 0, 0, 0, 255,
            0, -1, 0, 0, 255,
            0, 0, -1, 0, 255,
            0, 0, 0, 1, 0});

    /** The library's bestQuality flag (useBestQuality, inlined). Pages are drawn on white paper either way, as ARGB_8888 by pdfbox-android, so it changes nothing here. */
    public boolean bestQuality;

    /** Opening and rendering run here, one at a time (a PDDocument is not thread-safe); callbacks come on the main thread. */
    private static final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, TAG);
        t.setDaemon(true);
        return t;
    });
    private final Handler main = new Handler(Looper.getMainLooper());
    private final RecyclerView list;
    private final PageAdapter adapter = new PageAdapter();
    private final LruCache<Integer, Bitmap> bitmaps =
            new LruCache<Integer, Bitmap>((int) Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE)) {
                @Override
                protected int sizeOf(Integer page, Bitmap bitmap) {
                    return bitmap.getByteCount();
                }
            };
    /** Pages whose rendering was started (a page that failed stays here, so it is not retried on every bind). */
    private final Set<Integer> requested = new HashSet<>();
    private RecyclerView.ItemDecoration spacing;
    private Configurator config;
    private PDDocument document;
    private PDFRenderer renderer;
    /** Page sizes in points, as shown (rotation applied). */
    private float[] pageWidths = new float[0];
    private float[] pageHeights = new float[0];
    /** Counts loads, so that results of a replaced load are dropped. */
    private int generation;
    private int currentPage;
    private boolean nightMode;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        PDFBoxResourceLoader.init(context);
        list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                onListScrolled();
            }
        });
        GestureDetector taps = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Only the app's listener sees a tap here. When the listener returns false, the
                // library also follows a tapped link and shows or hides its scroll handle.
                return config != null && config.onTap != null && config.onTap.onTap(e);
            }
        });
        list.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                taps.onTouchEvent(e);
                return false;
            }
        });
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(uri);
    }

    public Configurator fromFile(File file) {
        return new Configurator(Uri.fromFile(file));
    }

    /** 0-based. */
    public int getCurrentPage() {
        return currentPage;
    }

    /** Shows a page (0-based, held within the document) and reports it to onPageChange. */
    public void jumpTo(int page) {
        if (document == null || pageWidths.length == 0) {
            return;
        }
        currentPage = Math.max(0, Math.min(page, pageWidths.length - 1));
        ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(currentPage, 0);
        pageShown();
    }

    /** Takes effect when the pages are drawn again: loadPages() or the next load. */
    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
    }

    /** The library's loadPages(): draws the shown pages again with the current settings. */
    public void loadPages() {
        // Nothing is rendered again, because cached bitmaps are reused. So only the night-mode
        // filter and antialiasing change, whereas the library redraws the visible parts.
        adapter.notifyDataSetChanged();
    }

    private void load(Configurator c) {
        int gen = ++generation;
        closeDocument();
        if (config != null && config.scrollHandle != null && config.scrollHandle != c.scrollHandle) {
            removeView(config.scrollHandle);
        }
        config = c;
        nightMode = c.nightMode;
        currentPage = 0;
        pageWidths = new float[0];
        pageHeights = new float[0];
        list.setLayoutManager(new LinearLayoutManager(getContext(),
                c.swipeHorizontal ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL, false));
        if (spacing != null) {
            list.removeItemDecoration(spacing);
        }
        int gap = (int) (c.spacing * getResources().getDisplayMetrics().density);
        spacing = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (c.swipeHorizontal) {
                    outRect.right = gap;
                } else {
                    outRect.bottom = gap;
                }
            }
        };
        list.addItemDecoration(spacing);
        if (c.scrollHandle != null) {
            c.scrollHandle.setupLayout(this);
        }
        adapter.notifyDataSetChanged();
        worker.execute(() -> {
            PDDocument doc = null;
            try {
                doc = open(c.uri, c.password);
                int count = doc.getNumberOfPages();
                float[] widths = new float[count];
                float[] heights = new float[count];
                for (int i = 0; i < count; i++) {
                    PDPage page = doc.getPage(i);
                    PDRectangle box = page.getCropBox();
                    boolean turned = page.getRotation() % 180 != 0;
                    widths[i] = turned ? box.getHeight() : box.getWidth();
                    heights[i] = turned ? box.getWidth() : box.getHeight();
                }
                PDFRenderer r = new PDFRenderer(doc);
                if (!c.annotationRendering) {
                    r.setAnnotationsFilter(annotation -> false);
                }
                PDDocument opened = doc;
                main.post(() -> loaded(gen, opened, r, widths, heights));
            } catch (IOException | RuntimeException e) {
                closeQuietly(doc);
                main.post(() -> {
                    if (gen != generation) {
                        return;
                    }
                    if (c.onError != null) {
                        c.onError.onError(e);
                    } else {
                        Log.e(TAG, "load pdf error", e);
                    }
                });
            }
        });
    }

    private PDDocument open(Uri uri, String password) throws IOException {
        String pw = password == null ? "" : password;
        if ("file".equals(uri.getScheme())) {
            return PDDocument.load(new File(uri.getPath()), pw);
        }
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new FileNotFoundException(uri.toString());
            }
            return PDDocument.load(in, pw);
        }
    }

    private void loaded(int gen, PDDocument doc, PDFRenderer r, float[] widths, float[] heights) {
        if (gen != generation) {
            worker.execute(() -> closeQuietly(doc));
            return;
        }
        document = doc;
        renderer = r;
        pageWidths = widths;
        pageHeights = heights;
        adapter.notifyDataSetChanged();
        if (config.onLoad != null) {
            config.onLoad.loadComplete(widths.length);
        }
        jumpTo(config.defaultPage);
    }

    private void pageShown() {
        if (config.scrollHandle != null) {
            config.scrollHandle.setPageNum(currentPage + 1);
        }
        if (config.onPageChange != null) {
            config.onPageChange.onPageChanged(currentPage, pageWidths.length);
        }
    }

    /** The page under the view's centre is the current page. */
    private void onListScrolled() {
        if (document == null) {
            return;
        }
        View centre = list.findChildViewUnder(list.getWidth() / 2f, list.getHeight() / 2f);
        int page = centre == null ? RecyclerView.NO_POSITION : list.getChildAdapterPosition(centre);
        if (page != RecyclerView.NO_POSITION && page != currentPage) {
            currentPage = page;
            pageShown();
        }
        if (config.onPageScroll != null) {
            boolean across = config.swipeHorizontal;
            int range = across ? list.computeHorizontalScrollRange() - list.computeHorizontalScrollExtent()
                    : list.computeVerticalScrollRange() - list.computeVerticalScrollExtent();
            int offset = across ? list.computeHorizontalScrollOffset() : list.computeVerticalScrollOffset();
            config.onPageScroll.onPageScrolled(currentPage, range > 0 ? (float) offset / range : 0f);
        }
    }

    private void render(int page) {
        if (renderer == null || !requested.add(page)) {
            return;
        }
        int gen = generation;
        PDFRenderer r = renderer;
        ImageType type = ImageType.RGB; // opaque, on white paper (ARGB leaves the paper transparent: night mode's inversion would whiten only the text)
        int width = list.getWidth() > 0 ? list.getWidth() : getResources().getDisplayMetrics().widthPixels;
        // Each page is drawn once at the list's width, and this view has no zoom. The library
        // renders parts again at its current zoom level.
        float scale = width / pageWidths[page];
        worker.execute(() -> {
            try {
                Bitmap bitmap = r.renderImage(page, scale, type);
                main.post(() -> {
                    if (gen == generation) {
                        requested.remove(page);
                        bitmaps.put(page, bitmap);
                        adapter.notifyItemChanged(page);
                    }
                });
            } catch (IOException | RuntimeException e) {
                main.post(() -> {
                    if (gen == generation && config.onPageError != null) {
                        config.onPageError.onPageError(page, e);
                    }
                });
            }
        });
    }

    private void closeDocument() {
        PDDocument old = document;
        if (old != null) {
            worker.execute(() -> closeQuietly(old));
        }
        document = null;
        renderer = null;
        bitmaps.evictAll();
        requested.clear();
    }

    private static void closeQuietly(PDDocument doc) {
        if (doc != null) {
            try {
                doc.close();
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        generation++;
        closeDocument();
        super.onDetachedFromWindow();
    }

    /** One page: as wide as the list, as tall as the page's proportions make it. */
    private static final class PageImage extends ImageView {
        float ratio = 1.414f;

        PageImage(Context context) {
            super(context);
            setScaleType(ScaleType.FIT_XY);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            setMeasuredDimension(width, Math.round(width * ratio));
        }
    }

    private final class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            PageImage image = new PageImage(parent.getContext());
            image.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            PageImage image = (PageImage) holder.itemView;
            image.ratio = pageHeights[position] / pageWidths[position];
            Bitmap bitmap = bitmaps.get(position);
            image.setImageBitmap(bitmap);
            image.setColorFilter(nightMode ? INVERT : null);
            if (bitmap == null) {
                render(position);
            } else {
                image.getDrawable().setFilterBitmap(config.antialiasing);
            }
        }

        @Override
        public int getItemCount() {
            return document == null ? 0 : pageWidths.length;
        }
    }

    /** Collects the options of one load; load() opens the document. */
    public final class Configurator {
        private final Uri uri;
        private int defaultPage;
        private String password;
        private boolean annotationRendering;
        private boolean antialiasing = true;
        private int spacing;
        private boolean swipeHorizontal;
        private boolean nightMode;
        private DefaultScrollHandle scrollHandle;
        private OnPageChangeListener onPageChange;
        private OnLoadCompleteListener onLoad;
        private OnPageErrorListener onPageError;
        private OnTapListener onTap;
        private OnPageScrollListener onPageScroll;
        private OnErrorListener onError;

        private Configurator(Uri uri) {
            this.uri = uri;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator password(String password) {
            this.password = password;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            this.annotationRendering = annotationRendering;
            return this;
        }

        public Configurator enableAntialiasing(boolean antialiasing) {
            this.antialiasing = antialiasing;
            return this;
        }

        /** In dp, between pages. */
        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        public Configurator nightMode(boolean nightMode) {
            this.nightMode = nightMode;
            return this;
        }

        public Configurator scrollHandle(DefaultScrollHandle scrollHandle) {
            this.scrollHandle = scrollHandle;
            return this;
        }

        /** Each page is scaled to the view's width in this stand-in, whatever these three say. */
        public Configurator autoSpacing(boolean autoSpacing) {
            return this;
        }

        public Configurator fitEachPage(boolean fitEachPage) {
            return this;
        }

        public Configurator pageFitPolicy(FitPolicy pageFitPolicy) {
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChange) {
            this.onPageChange = onPageChange;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoad) {
            this.onLoad = onLoad;
            return this;
        }

        public Configurator onPageError(OnPageErrorListener onPageError) {
            this.onPageError = onPageError;
            return this;
        }

        public Configurator onTap(OnTapListener onTap) {
            this.onTap = onTap;
            return this;
        }

        public Configurator onPageScroll(OnPageScrollListener onPageScroll) {
            this.onPageScroll = onPageScroll;
            return this;
        }

        public Configurator onError(OnErrorListener onError) {
            this.onError = onError;
            return this;
        }

        public void load() {
            PDFView.this.load(this);
        }
    }
}
