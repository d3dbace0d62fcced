package app.pdfreader;

import app.ui.BaseActivity;

/** The readers' name for the app's base activity (app.ui.BaseActivity). */
public abstract class ActivityHost extends BaseActivity {
}
