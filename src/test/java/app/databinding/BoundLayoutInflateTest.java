/*
 * Inflates the documents screen through TabsBindingBase.inflate on a themed Robolectric activity
 * and checks the binding tree. It checks the concrete binding class, that the root is tagged with
 * its binding, the direct views, the binding class of each include, and the parent links of a
 * nested include. Once the main looper is drained, no bindings may stay pending.
 */
package app.databinding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.databinding.ViewDataBinding;

import com.taltadex.officesuite.documents.viewer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BoundLayoutInflateTest {

    /** The documents screen as DocumentsActivity inflates it: three includes, one of them with a nested include. */
    @Test
    public void documentsScreenBindsItsViewsAndIncludes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Set before inflating, so the inflater's context carries the app theme.
        activity.setTheme(R.style.AppTheme);

        TabsBindingBase binding = TabsBindingBase.inflate(activity.getLayoutInflater());

        assertTrue(binding instanceof MainTabsBinding);
        // getBinding on the root returns this same object, so the root is tagged with it.
        assertSame(binding, ViewDataBinding.getBinding(binding.getRoot()));
        assertNotNull(binding.recyclerView);
        assertNotNull(binding.pdfTabView);
        assertTrue(binding.editorHeaderBinding instanceof SubHeaderBinding);
        assertTrue(binding.searchLayoutBinding instanceof SearchBarBinding);
        AdLayoutBinding found = (AdLayoutBinding) binding.dataFoundBinding;
        // containingBinding links an include's binding to the binding that included it; here it
        // reaches two levels deep.
        assertSame(binding, found.containingBinding);
        // lay_data_found_layout's own include, lay_layout_recycler_native, is the four-view ad card.
        assertTrue(found.nativeAdBinding instanceof AdCardViewBinding);
        assertSame(found, found.nativeAdBinding.containingBinding);

        // Draining the main looper runs any scheduled rebind, after which nothing may be left
        // pending.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(binding.hasPendingBindings());
    }
}
