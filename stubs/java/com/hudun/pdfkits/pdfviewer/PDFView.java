/*
 * Renders the whole file on the calling thread, each page at 72 dpi into its own ImageView,
 * stacked vertically with the set spacing below. An IOException is only logged, and the listener
 * hears page 1 only if the page count is above zero. The swipe, double-tap, annotation,
 * scroll-handle and antialiasing options change nothing here.
 */
package com.hudun.pdfkits.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.hudun.pdfkits.pdfiumwraper.PdfiumWraper;
import com.hudun.pdfkits.pdfviewer.listener.OnPageChangeListener;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.ImageType;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.io.File;
import java.io.IOException;

/**
 * Stand-in for the maker's PDF viewer (pdfium, not published): the pages rendered with PDFBox, one
 * image each, in a vertical scroll; the page listener hears the first page once loaded.
 */
public class PDFView extends ScrollView {
    private final LinearLayout pages;
    private int pageCount;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        addView(pages);
    }

    public int getPageCount() {
        return pageCount;
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public class Configurator {
        private final File file;
        private OnPageChangeListener pageListener;
        private String password;
        private int spacing;

        Configurator(File file) {
            this.file = file;
        }

        public Configurator enableSwipe(boolean enable) { return this; }
        public Configurator swipeHorizontal(boolean horizontal) { return this; }
        public Configurator enableDoubletap(boolean enable) { return this; }
        public Configurator enableAnnotationRendering(boolean enable) { return this; }
        public Configurator scrollHandle(Object handle) { return this; }
        public Configurator enableAntialiasing(boolean enable) { return this; }

        public Configurator onPageChange(OnPageChangeListener listener) {
            this.pageListener = listener;
            return this;
        }

        public Configurator password(String password) {
            this.password = password;
            return this;
        }

        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public void load() {
            pages.removeAllViews();
            pageCount = 0;
            try (PDDocument document = password == null ? Loader.loadPDF(file) : Loader.loadPDF(file, password)) {
                PDFRenderer renderer = new PDFRenderer(document);
                pageCount = document.getNumberOfPages();
                for (int i = 0; i < pageCount; i++) {
                    ImageView image = new ImageView(getContext());
                    image.setAdjustViewBounds(true);
                    image.setImageBitmap(PdfiumWraper.toBitmap(renderer.renderImageWithDPI(i, 72, ImageType.RGB)));
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    params.bottomMargin = spacing;
                    pages.addView(image, params);
                }
            } catch (IOException e) {
                android.util.Log.w("PDFView", "cannot open " + file, e);
            }
            if (pageListener != null && pageCount > 0) {
                pageListener.onPageChanged(1, pageCount);
            }
        }
    }
}
