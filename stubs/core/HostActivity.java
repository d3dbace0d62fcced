// Stands in for the file-manager library's base activity: the file manager extends it.
package core;

import app.ui.BaseActivity;

public abstract class HostActivity extends BaseActivity {
}
