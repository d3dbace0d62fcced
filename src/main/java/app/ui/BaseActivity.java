package app.ui;

import androidx.appcompat.app.AppCompatActivity;

/** The base of the app's activities (the explorer screens and the readers). */
public abstract class BaseActivity extends AppCompatActivity {
}
