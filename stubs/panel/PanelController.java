// Stands in for a library panel controller (R8-renamed): a container whose content is shown or hidden unless locked.
package panel;

import android.view.View;
import android.view.ViewGroup;

public class PanelController {
    public boolean locked;
    public ViewGroup container;

    public void showContent() {
        container.setVisibility(View.VISIBLE);
    }

    public void hideContent() {
        container.setVisibility(View.GONE);
    }
}
