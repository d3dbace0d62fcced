package app.files;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.google.android.material.card.MaterialCardView;
import com.taltadex.officesuite.documents.viewer.R;

/**
 * The binding adapters of the file rows and sheets: a file's type (from its lower-case name) picks
 * its icon and its card colour, and the lock icon shows only for locked files.
 */
public final class ViewBindingAdapters {

    private ViewBindingAdapters() {
    }

    public static void bindFileIcon(ImageView view, String lowerName) {
        int[] style = styleOf(lowerName);
        view.setImageResource(style[0]);
    }

    public static void bindFileCard(MaterialCardView card, String lowerName) {
        int[] style = styleOf(lowerName);
        card.setCardBackgroundColor(ContextCompat.getColor(card.getContext(), style[1]));
    }

    public static void bindLockIcon(ImageView view, boolean locked) {
        view.setVisibility(locked ? View.VISIBLE : View.GONE);
    }

    /** {icon, card colour} for a lower-case file name, by its extension; the colours are the home tools'. */
    private static int[] styleOf(String lowerName) {
        String name = lowerName == null ? "" : lowerName;
        if (name.endsWith(".pdf")) return new int[]{R.drawable.graphic_pdf_ic, R.color.colorTool2};
        if (name.endsWith(".doc") || name.endsWith(".docx")) return new int[]{R.drawable.graphic_word_ic, R.color.colorTool3};
        if (name.endsWith(".ppt") || name.endsWith(".pptx")) return new int[]{R.drawable.graphic_ppt_ic, R.color.colorTool4};
        if (name.endsWith(".xls") || name.endsWith(".xlsx") || name.endsWith(".csv")) {
            return new int[]{R.drawable.graphic_excel_ic, R.color.colorTool5};
        }
        if (name.endsWith(".rtf")) return new int[]{R.drawable.graphic_rtf_ic, R.color.colorTool6};
        if (name.endsWith(".txt")) return new int[]{R.drawable.graphic_text_ic, R.color.colorTool6};
        return new int[]{R.drawable.graphic_other_ic, R.color.colorTool1};
    }
}
