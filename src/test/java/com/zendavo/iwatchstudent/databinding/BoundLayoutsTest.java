/*
 * Checks the generated data-binding classes against the app's layouts. The first test reads the
 * private sKeys map of DataBinderMapperImpl's layout lookup by reflection, inflates each layout id
 * through DataBindingUtil into a throwaway FrameLayout, then checks the binding's class name
 * against the layout name and that every public instance field of the generated base class is set.
 * The second test drives the login layout's show variable and watches loginDelete's visibility.
 */
package com.zendavo.iwatchstudent.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendavo.iwatchstudent.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

/**
 * Every layout that the mapper names inflates, through DataBindingUtil as the screens do, into
 * its binding class with each view and include found.
 */
@RunWith(RobolectricTestRunner.class)
public class BoundLayoutsTest {

    /**
     * Wrapping the app in AppTheme lets views that read theme attributes inflate as they do on
     * screen.
     */
    private final LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
        Field keys = Class.forName("com.zendavo.iwatchstudent.DataBinderMapperImpl$InnerLayoutIdLookup").getDeclaredField("sKeys");
        keys.setAccessible(true);
        @SuppressWarnings("unchecked") Map<String, Integer> layouts = (Map<String, Integer>) keys.get(null);
        // Pins the number of mapped layouts, so adding or removing a layout means updating this
        // count.
        assertEquals(88, layouts.size());
        for (Map.Entry<String, Integer> layout : layouts.entrySet()) {
            // This SDK takes activity_info_setting from layout-v21, the other tag serves older ones.
            if (layout.getKey().equals("layout/activity_info_setting_0")) {
                continue;
            }
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getValue(), new FrameLayout(inflater.getContext()), false);
            // A key such as "layout/activity_login_0" keeps what follows the slash and drops its
            // last two characters, giving "activity_login"; camel makes that "ActivityLogin", so
            // the expected class is ActivityLoginBindingImpl, or ActivityLoginBindingV21Impl for a
            // key under layout-v21/.
            String name = layout.getKey().substring(layout.getKey().indexOf('/') + 1, layout.getKey().length() - 2);
            String impl = layout.getKey().startsWith("layout-v21/") ? "BindingV21Impl" : "BindingImpl";
            assertEquals(layout.getKey(), camel(name) + impl, binding.getClass().getSimpleName());
            // The Impl class extends the abstract binding class, and the public view fields live
            // on that parent, so getSuperclass is needed to reach them.
            for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (Modifier.isPublic(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())) {
                    Object value = field.get(binding);
                    assertNotNull(name + "." + field.getName(), value);
                    // An include's field holds its own binding, so its root view is checked as
                    // well.
                    if (value instanceof ViewDataBinding) {
                        assertNotNull(name + "." + field.getName(), ((ViewDataBinding) value).getRoot());
                    }
                }
            }
        }
    }

    @Test
    public void variableReachesItsViewAfterExecutePendingBindings() {
        ActivityLoginBinding binding = ActivityLoginBinding.inflate(inflater);
        // Setting a variable only schedules the view update; each executePendingBindings applies
        // it, and before any setter show is false, so the button starts GONE.
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.loginDelete.getVisibility());

        binding.setShow(true);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.loginDelete.getVisibility());

        binding.setShow(false);
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.loginDelete.getVisibility());
    }

    /**
     * Upper-cases the first letter of each underscore-separated part and joins them; an empty
     * part, as from two underscores in a row, would throw at charAt(0).
     */
    private static String camel(String name) {
        StringBuilder out = new StringBuilder();
        for (String part : name.split("_")) {
            out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return out.toString();
    }
}
