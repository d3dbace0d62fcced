/*
 * Wraps a LinearLayout that holds the language buttons and two FrameLayout containers. bind casts
 * the given view, and the constructor looks up every field once by id under that root, so later
 * reads do no search. Callers reach each button either by its field or by getLanguageButtonN,
 * whose index follows the same order as the fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.taltadex.officesuite.documents.viewer.R;

/** View binding of lay_change_language's layoutLanguageChooser: the 29 language buttons and the two banner slots. */
public final class LanguageButtonsBinding {
    /**
     * The view passed to bind, returned by getRoot; every lookup in the constructor searches
     * beneath it.
     */
    private final LinearLayout rootView;
    public final FrameLayout adViewContainer;
    public final FrameLayout adViewContainer2;
    /**
     * Field order, lookup order in the constructor and getter index all follow one sequence, from
     * btnEnglish to Turkish.
     */
    public final LinearLayout btnEnglish;
    public final LinearLayout btnArabic;
    public final LinearLayout btnAzerbijani;
    public final LinearLayout Bangla;
    public final LinearLayout Belarusian;
    public final LinearLayout Bulgarian;
    public final LinearLayout Czech;
    public final LinearLayout Danish;
    public final LinearLayout Dutch;
    public final LinearLayout Filipino;
    public final LinearLayout Finnish;
    public final LinearLayout Franch;
    public final LinearLayout Fulah;
    public final LinearLayout German;
    public final LinearLayout Greek;
    public final LinearLayout Hindi;
    public final LinearLayout Indonesian;
    public final LinearLayout Irish;
    public final LinearLayout Italian;
    public final LinearLayout Japanese;
    public final LinearLayout Korean;
    public final LinearLayout Polish;
    public final LinearLayout Portuguese;
    public final LinearLayout Russian;
    public final LinearLayout Spanish;
    public final LinearLayout Swedish;
    public final LinearLayout Tajik;
    public final LinearLayout Thai;
    public final LinearLayout Turkish;

    /**
     * findViewById searches the root's subtree, and a missing id leaves its field null, since
     * nothing here checks the result.
     */
    private LanguageButtonsBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // The two containers are looked up like the buttons but have no numbered getter.
        adViewContainer = rootView.findViewById(R.id.adViewContainer);
        adViewContainer2 = rootView.findViewById(R.id.adViewContainer2);
        // Only the first three buttons carry the btn prefix; every other field has the same name
        // as its id.
        btnEnglish = rootView.findViewById(R.id.btnEnglish);
        btnArabic = rootView.findViewById(R.id.btnArabic);
        btnAzerbijani = rootView.findViewById(R.id.btnAzerbijani);
        Bangla = rootView.findViewById(R.id.Bangla);
        Belarusian = rootView.findViewById(R.id.Belarusian);
        Bulgarian = rootView.findViewById(R.id.Bulgarian);
        Czech = rootView.findViewById(R.id.Czech);
        Danish = rootView.findViewById(R.id.Danish);
        Dutch = rootView.findViewById(R.id.Dutch);
        Filipino = rootView.findViewById(R.id.Filipino);
        Finnish = rootView.findViewById(R.id.Finnish);
        Franch = rootView.findViewById(R.id.Franch);
        Fulah = rootView.findViewById(R.id.Fulah);
        German = rootView.findViewById(R.id.German);
        Greek = rootView.findViewById(R.id.Greek);
        Hindi = rootView.findViewById(R.id.Hindi);
        Indonesian = rootView.findViewById(R.id.Indonesian);
        Irish = rootView.findViewById(R.id.Irish);
        Italian = rootView.findViewById(R.id.Italian);
        Japanese = rootView.findViewById(R.id.Japanese);
        Korean = rootView.findViewById(R.id.Korean);
        Polish = rootView.findViewById(R.id.Polish);
        Portuguese = rootView.findViewById(R.id.Portuguese);
        Russian = rootView.findViewById(R.id.Russian);
        Spanish = rootView.findViewById(R.id.Spanish);
        Swedish = rootView.findViewById(R.id.Swedish);
        Tajik = rootView.findViewById(R.id.Tajik);
        Thai = rootView.findViewById(R.id.Thai);
        Turkish = rootView.findViewById(R.id.Turkish);
    }

    /**
     * The cast throws ClassCastException unless view is a LinearLayout. Nothing is inflated here,
     * so the view must already hold the layout.
     */
    public static LanguageButtonsBinding bind(View view) {
        return new LanguageButtonsBinding((LinearLayout) view);
    }

    /**
     * Returns the same object that was passed to bind.
     */
    public LinearLayout getRoot() {
        return rootView;
    }

    // languageButtonN is the button at position N of ChangeLanguages' list.
    public LinearLayout getLanguageButton0() { return btnEnglish; }
    /**
     * Each index returns the field at that place in the sequence: for example, index 11 is Franch
     * and index 15 is Hindi.
     */
    public LinearLayout getLanguageButton1() { return btnArabic; }
    public LinearLayout getLanguageButton2() { return btnAzerbijani; }
    public LinearLayout getLanguageButton3() { return Bangla; }
    public LinearLayout getLanguageButton4() { return Belarusian; }
    public LinearLayout getLanguageButton5() { return Bulgarian; }
    public LinearLayout getLanguageButton6() { return Czech; }
    public LinearLayout getLanguageButton7() { return Danish; }
    public LinearLayout getLanguageButton8() { return Dutch; }
    public LinearLayout getLanguageButton9() { return Filipino; }
    public LinearLayout getLanguageButton10() { return Finnish; }
    public LinearLayout getLanguageButton11() { return Franch; }
    public LinearLayout getLanguageButton12() { return Fulah; }
    public LinearLayout getLanguageButton13() { return German; }
    public LinearLayout getLanguageButton14() { return Greek; }
    public LinearLayout getLanguageButton15() { return Hindi; }
    public LinearLayout getLanguageButton16() { return Indonesian; }
    public LinearLayout getLanguageButton17() { return Irish; }
    public LinearLayout getLanguageButton18() { return Italian; }
    public LinearLayout getLanguageButton19() { return Japanese; }
    public LinearLayout getLanguageButton20() { return Korean; }
    public LinearLayout getLanguageButton21() { return Polish; }
    public LinearLayout getLanguageButton22() { return Portuguese; }
    public LinearLayout getLanguageButton23() { return Russian; }
    public LinearLayout getLanguageButton24() { return Spanish; }
    public LinearLayout getLanguageButton25() { return Swedish; }
    public LinearLayout getLanguageButton26() { return Tajik; }
    public LinearLayout getLanguageButton27() { return Thai; }
    /**
     * Index 28 is the last; a new language needs its own field, lookup and getter at index 29.
     */
    public LinearLayout getLanguageButton28() { return Turkish; }
}
