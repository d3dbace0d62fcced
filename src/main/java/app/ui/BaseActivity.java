package app.ui;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import language.LocaleHelper;

/** The base of the app's activities (the explorer screens and the readers). */
public abstract class BaseActivity extends AppCompatActivity {
    /** Every screen is created in the language the user saved. */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }
}
