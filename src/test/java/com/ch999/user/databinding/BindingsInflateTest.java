/*
 * Finds every generated ViewBinding class in the packages of three known bindings, from the user,
 * product and order modules. It inflates each one and asserts that its root and every view field
 * it exposes sit inside the inflated tree. A second test checks the message bind gives when the
 * required views are missing.
 */
package com.ch999.user.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.ch999.order.databinding.FragmenNewOrderDetailBinding;
import com.ch999.product.databinding.ItemProductCommentBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    /** Every compiled class of the binding's package that implements ViewBinding and has a static inflate. */
    private static List<Class<?>> bindingsBeside(Class<?> known) throws Exception {
        List<Class<?>> found = new ArrayList<>();
        String pkg = known.getPackage().getName();
        // Resolves the known class's .class resource to a File and takes its parent directory.
        // This works only when classes load from a directory; a jar URL cannot become a File.
        File dir = new File(known.getResource(known.getSimpleName() + ".class").toURI()).getParentFile();
        for (String name : dir.list()) {
            // Only file names ending in Binding.class are considered; every other class file is
            // skipped.
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            // Drops the six characters of ".class" to get the class name.
            Class<?> c = Class.forName(pkg + "." + name.substring(0, name.length() - 6));
            // Only classes implementing ViewBinding are kept. A kept class without a
            // three-argument static inflate makes getMethod in the test throw
            // NoSuchMethodException.
            if (ViewBinding.class.isAssignableFrom(c)) {
                found.add(c);
            }
        }
        return found;
    }

    /**
     * Walks the parent chain upward. It returns true on reaching root, including when view is root
     * itself, and false once a parent is not a View.
     */
    private static boolean inside(View view, View root) {
        View v = view;
        while (v != root) {
            ViewParent p = v.getParent();
            if (!(p instanceof View)) {
                return false;
            }
            v = (View) p;
        }
        return true;
    }

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        // The parent supplies layout params only. Because attachToParent is false, each root stays
        // detached and the FrameLayout stays empty.
        FrameLayout parent = new FrameLayout(activity);
        List<Class<?>> classes = bindingsBeside(ActionCententBinding.class);
        classes.addAll(bindingsBeside(ItemProductCommentBinding.class));
        classes.addAll(bindingsBeside(FragmenNewOrderDetailBinding.class));
        // A floor of 118 classes guards against the scan silently finding too few.
        assertTrue(classes.size() >= 118);
        for (Class<?> c : classes) {
            Method inflate = c.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            ViewBinding binding;
            try {
                // Calls the static inflate by reflection. Failures come wrapped, so the cause is
                // unwrapped and tagged with the binding's name.
                binding = (ViewBinding) inflate.invoke(null, inflater, parent, false);
            } catch (InvocationTargetException e) {
                throw new AssertionError(c.getSimpleName() + " failed to inflate", e.getCause());
            }
            View root = binding.getRoot();
            assertNotNull(c.getSimpleName(), root);
            // getFields returns public fields only, including inherited ones; static ones are
            // skipped.
            for (Field f : c.getFields()) {
                if (Modifier.isStatic(f.getModifiers())) {
                    continue;
                }
                Object value = f.get(binding);
                String what = c.getSimpleName() + "." + f.getName();
                // A nested binding is replaced by its root, so the same containment check applies
                // to it.
                if (value instanceof ViewBinding) {
                    value = ((ViewBinding) value).getRoot();
                }
                // Only fields typed as View or ViewBinding are checked; all other public fields
                // are ignored.
                if (View.class.isAssignableFrom(f.getType()) || ViewBinding.class.isAssignableFrom(f.getType())) {
                    assertNotNull(what, value);
                    assertTrue(what + " is not in the layout", inside((View) value, root));
                }
            }
        }
    }

    @Test
    public void bindOnViewWithoutIdsNamesFirstMissingView() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        try {
            // An empty LinearLayout has none of the ids, so bind throws, naming the first missing
            // view, actionAreaMore.
            ActionCententBinding.bind(new LinearLayout(activity));
            fail();
        } catch (NullPointerException e) {
            assertEquals("Missing required view with ID: actionAreaMore", e.getMessage());
        }
    }
}
